/*
 * Function object that builds an UpdatePhoneViewModel from its assisted factory, using the launch
 * source captured at construction.
 */
package phoneverification.ui

import com.lanlevan.lanlevan.phoneverification.models.PhoneVerificationLaunchSource
import phoneverification.viewmodel.UpdatePhoneViewModel

class LaunchSourceFactoryLambda(
    private val launchSource: PhoneVerificationLaunchSource
) : (UpdatePhoneViewModel.Factory) -> UpdatePhoneViewModel {
    override operator fun invoke(factory: UpdatePhoneViewModel.Factory): UpdatePhoneViewModel = factory.create(launchSource)
}
