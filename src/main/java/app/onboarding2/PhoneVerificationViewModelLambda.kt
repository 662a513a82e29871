/*
 * Given an UpdatePhoneViewModelFactory, returns the PhoneVerificationViewModel that factory.create
 * builds for the launch source held since construction.
 */
package app.onboarding2

import com.lanlevan.lanlevan.phoneverification.models.PhoneVerificationLaunchSource
import phoneverification.viewmodel.PhoneVerificationViewModel

class PhoneVerificationViewModelLambda(private val source: PhoneVerificationLaunchSource) :
  Function1<PhoneVerificationViewModel.UpdatePhoneViewModelFactory, PhoneVerificationViewModel> {
  override fun invoke(factory: PhoneVerificationViewModel.UpdatePhoneViewModelFactory): PhoneVerificationViewModel {
    return factory.create(source)
  }
}
