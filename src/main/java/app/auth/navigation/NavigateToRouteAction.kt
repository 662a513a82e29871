/*
 * Pops the back stack down to VerificationRoutes.Start, keeping that destination on top because
 * inclusive is false.
 */
package app.auth.navigation

class NavigateToRouteAction(
    @JvmField val navController: androidx.navigation.NavHostController,
) : Function0<Unit> {
    override fun invoke() {
        val profileFormRoute = VerificationRoutes.Start.route
        navController.popBackStack(profileFormRoute, false)
    }
}
