/*
 * Moves the onboarding flow past the name step by handing BackupStep.Name, the controller and
 * onFinish to the graph view model, which picks the next move; this class keeps no state of its
 * own.
 */
package app.auth.navigation

import androidx.navigation.NavController
import app.onboarding.BackupStep
import onboarding2.OnboardingNavGraphViewModel

/**
 * Advances the onboarding flow from the name step.
 */
class OnboardingSheetAction(
  private val onFinish: () -> Unit,
  private val navController: NavController,
  private val viewModel: OnboardingNavGraphViewModel,
) : () -> Unit {
  override fun invoke() {
    viewModel.onNavigateNext(
        type = BackupStep.Name.INSTANCE,
        navController = navController,
        onFinish = onFinish,
    )
  }
}
