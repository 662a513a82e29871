package app.auth.navigation

import androidx.navigation.NavController
import app.onboarding.BackupStep
import onboarding2.OnboardingNavGraphViewModel

/**
 * Advances the onboarding flow from the about-you (demographics) step, as the other steps'
 * actions do for theirs.
 */
class OnboardingAboutSubmitAction(
  private val onFinish: () -> Unit,
  private val navController: NavController,
  private val viewModel: OnboardingNavGraphViewModel,
) : () -> Unit {
  override fun invoke() {
    // Passes this step as Demographics; from it the view model decides where to navigate or
    // whether to call onFinish.
    viewModel.onNavigateNext(
        type = BackupStep.Demographics.INSTANCE,
        navController = navController,
        onFinish = onFinish,
    )
  }
}
