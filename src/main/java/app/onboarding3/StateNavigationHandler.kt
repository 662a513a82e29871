package app.onboarding3

import androidx.navigation.NavHostController
import app.onboarding.OnboardingStep

internal class StateNavigationHandler(
  private val navController: NavHostController,
) : Function1<OnboardingStep, Unit> {
  public override fun invoke(onboardingStep: OnboardingStep) {
    // Only the guide-done step leaves this screen; the other steps are deliberately no-ops.
    when (onboardingStep) {
      OnboardingStep.FinishedStep, OnboardingStep.InitStep,
      OnboardingStep.ReferralCodeEntryStep -> {
      }
      OnboardingStep.GuideDoneSplashStep -> {
        navController.navigate(OnboardingRoute.Finished.route)
      }
    }
  }
}
