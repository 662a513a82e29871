package app.auth.navigation

import ea.m0_2
import onboarding2.OnboardingNavGraphViewModel
import onboardingevent.OnboardingNavEvent

/**
 * Sends a dismiss event through the graph view model so it decides where navigation goes.
 */
class OnboardingDismissAction(
  val viewModel: OnboardingNavGraphViewModel,
  val navigator: m0_2,
) : () -> Unit {
  override fun invoke() {
    viewModel.handleNavigation(
      OnboardingNavEvent.Dismiss,
      navigator,
    )
  }
}
