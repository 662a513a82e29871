package app.auth.navigation

/**
 * Navigates to the verification start route, popping back to it when it is already on the stack.
 */
class NavigateToRouteAction(
    @JvmField val navController: ea.m0_2,
) : kotlin.jvm.internal.s_2<Unit>(0), Function0<Unit> {
    override fun invoke() {
        val profileFormRoute = VerificationRoutes.Start.route
        // Passing false keeps the start destination, so it is not removed.
        ea.p_2.A(navController, profileFormRoute, false)
    }
}
