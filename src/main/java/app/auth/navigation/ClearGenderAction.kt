package app.auth.navigation

import com.lanlevan.lanlevan.auth.fragments.NavigateToMainActivityAction
import app.onboarding.BackupStep
import onboarding2.OnboardingNavGraphViewModel

/**
 * Proceeds to the next step with the default navigation options, so unlike SaveProfileAction it does
 * not pop the confirmation destination.
 */
class ClearGenderAction(
    navigateToMain: NavigateToMainActivityAction,
    navController: androidx.navigation.NavHostController,
    viewModel: OnboardingNavGraphViewModel,
) : Function0<Unit> {
    @JvmField
    val viewModel: OnboardingNavGraphViewModel = viewModel

    @JvmField
    val navController: androidx.navigation.NavHostController = navController

    @JvmField
    val onNavigateToMain: Function0<Unit> = navigateToMain

    override fun invoke() {
        viewModel.onNavigateNext(BackupStep.Referral.INSTANCE, navController, onNavigateToMain)
    }
}
