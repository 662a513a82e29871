package app.auth.navigation

import app.onboarding.BackupStep

import androidx.navigation.NavHostController
import onboarding2.OnboardingNavGraphViewModel

/**
 * Leaving the backup login screen goes through the graph view model, which decides whether to pop
 * (handleBack at the BackupLogin step, as system back does there).
 */
class OnboardingDismissAction(
  val viewModel: OnboardingNavGraphViewModel,
  val navigator: NavHostController,
) : () -> Unit {
  override fun invoke() {
    viewModel.handleBack(BackupStep.BackupLogin.INSTANCE, navigator)
  }
}
