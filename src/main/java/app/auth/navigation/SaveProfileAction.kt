package app.auth.navigation

import com.lanlevan.lanlevan.auth.fragments.NavigateToMainActivityAction
import onboardingaction.OnboardingAction
import onboarding2.OnboardingNavGraphViewModel

/**
 * Proceeds from confirmation and removes confirmation from the back stack, so back does not return
 * to it.
 */
class SaveProfileAction(
    navigateToMain: NavigateToMainActivityAction,
    navController: androidx.navigation.NavHostController,
    stateHolder: OnboardingNavGraphViewModel,
) : kotlin.jvm.internal.s_2<Unit>(0), Function0<Unit> {
    @JvmField
    val stateHolder: OnboardingNavGraphViewModel = stateHolder

    @JvmField
    val navController: androidx.navigation.NavHostController = navController

    @JvmField
    val onNavigateToMain: Function0<Unit> = navigateToMain

    override fun invoke() {
        val action = OnboardingAction.Proceed
        val popUpToRoute = OnboardingRoutes.Confirmation.route
        val navOptions: ea.o0_2
        // Pops the back stack up to and including the confirmation destination.
        if (popUpToRoute != null) {
            // The pop-up target id is the hash of the route built for that route string; the route
            // is also stored for matching by route.
            val popUpToId = ea.f0_2.a_2.a(popUpToRoute).hashCode()
            // The fourth flag is true, which makes the pop inclusive, so confirmation itself is
            // removed.
            navOptions = ea.o0_2(false, false, popUpToId, true, false, -1, -1, -1, -1)
            navOptions.j = popUpToRoute
        } else {
            // If there is no route, an id of -1 is used, which means no pop-up target.
            navOptions = ea.o0_2(false, false, -1, true, false, -1, -1, -1, -1)
        }
        stateHolder.onAction(action, navController, onNavigateToMain, navOptions = navOptions)
    }
}
