/*
 * Turns a launch source and a raw number string into the creation callback for
 * PhoneVerificationViewModel's assisted factory. Each call wraps the string in PhoneNumber, and a
 * null launch source is passed through unchanged.
 */
package app.phoneverification.ui

import com.lanlevan.lanlevan.phoneverification.models.PhoneVerificationLaunchSource
import app.phone.verification.PhoneNumber
import phoneverification.viewmodel.PhoneVerificationViewModel

internal class ViewModelFactoryLambda(
    private val launchSource: PhoneVerificationLaunchSource?,
    private val phoneNumber: String
) : (PhoneVerificationViewModel.Factory) -> PhoneVerificationViewModel {

    override fun invoke(factory: PhoneVerificationViewModel.Factory): PhoneVerificationViewModel {
        val phoneNumber = PhoneNumber(
            phoneNumber
        )
        return factory.create(
            launchSource,
            phoneNumber
        )
    }
}
