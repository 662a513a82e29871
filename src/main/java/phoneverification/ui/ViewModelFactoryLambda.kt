/*
 * Creates the phone verification view model from a given factory, always passing the launch source
 * captured at construction, so one instance yields view models for a single source.
 */
package phoneverification.ui

import com.lanlevan.lanlevan.phoneverification.models.PhoneVerificationLaunchSource
import phoneverification.viewmodel.PhoneVerificationBaseViewModel
import phoneverification.viewmodel.UpdatePhoneViewModelFactory

class ViewModelFactoryLambda(val facts: PhoneVerificationLaunchSource) : (factory: UpdatePhoneViewModelFactory) -> PhoneVerificationBaseViewModel {
    override fun invoke(factory: UpdatePhoneViewModelFactory): PhoneVerificationBaseViewModel {
        return factory.create(launchSource = facts)
    }
}
