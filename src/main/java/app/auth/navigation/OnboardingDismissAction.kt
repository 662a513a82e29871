package app.auth.navigation

import androidx.navigation.NavHostController
import onboarding2.OnboardingNavGraphViewModel
import onboardingevent.OnboardingNavEvent

/**
 * Sends a dismiss event through the graph view model so it decides where navigation goes.
 */
class OnboardingDismissAction(
  val viewModel: OnboardingNavGraphViewModel,
  val navigator: NavHostController,
) : () -> Unit {
  override fun invoke() {
    viewModel.handleNavigation(
      OnboardingNavEvent.Dismiss,
      navigator,
    )
  }
}
