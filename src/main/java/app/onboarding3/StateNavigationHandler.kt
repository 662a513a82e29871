/*
 * Turns onboarding steps into navigation: only the guide-done step moves to the finished route,
 * and every other listed step is ignored.
 */
package app.onboarding3

import androidx.navigation.NavHostController
import app.onboarding.OnboardingStep
import com.lanlevan.lanlevan.onboarding.models.OnboardingRoute

internal class StateNavigationHandler(
  private val navController: NavHostController,
) : Function1<OnboardingStep, Unit> {
  public override fun invoke(onboardingStep: OnboardingStep) {
    when (onboardingStep) {
      OnboardingStep.FinishedStep.INSTANCE, OnboardingStep.InitStep.INSTANCE,
      OnboardingStep.ReferralCodeEntryStep.INSTANCE -> {
      }
      OnboardingStep.GuideDoneSplashStep.INSTANCE -> {
        // Pushes the finished route without popping the permissions screen.
        navController.navigate(OnboardingRoute.Finished.route)
      }
    }
  }
}
