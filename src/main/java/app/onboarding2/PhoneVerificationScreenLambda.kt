/*
 * Given a view model factory, builds a PhoneNumberLandingViewModel with factory.create for the
 * launch source captured at construction, so the source travels with a factory-to-view-model
 * function.
 */
package app.onboarding2

import com.lanlevan.lanlevan.phoneverification.models.PhoneVerificationLaunchSource
import onboardingviewmodels.PhoneNumberLandingViewModel

class PhoneVerificationScreenLambda(private val source: PhoneVerificationLaunchSource) :
  Function1<PhoneNumberLandingViewModel.OnboardingPhoneViewModelFactory, PhoneNumberLandingViewModel> {
  override fun invoke(factory: PhoneNumberLandingViewModel.OnboardingPhoneViewModelFactory): PhoneNumberLandingViewModel {
    return factory.create(source)
  }
}
