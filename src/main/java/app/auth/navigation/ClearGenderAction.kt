package app.auth.navigation

import com.lanlevan.lanlevan.auth.fragments.NavigateToMainActivityAction
import onboardingaction.OnboardingAction
import onboarding2.OnboardingNavGraphViewModel

/**
 * Sends a Proceed action with the default navigation options, so unlike SaveProfileAction it does
 * not pop the confirmation destination.
 */
class ClearGenderAction(
    navigateToMain: NavigateToMainActivityAction,
    navController: androidx.navigation.NavHostController,
    viewModel: OnboardingNavGraphViewModel,
) : kotlin.jvm.internal.s_2<Unit>(0), Function0<Unit> {
    @JvmField
    val viewModel: OnboardingNavGraphViewModel = viewModel

    @JvmField
    val navController: androidx.navigation.NavHostController = navController

    @JvmField
    val onNavigateToMain: Function0<Unit> = navigateToMain

    override fun invoke() {
        val action = OnboardingAction.Proceed
        viewModel.onAction(action, navController, onNavigateToMain)
    }
}
