/*
 * Turns a view-model factory into a one-argument function: calling it wraps the stored source
 * string in a PhoneNumber and asks the factory for a view model with the stored launch source.
 */
package app.phoneverification.nav

import app.phone.verification.PhoneNumber
import com.lanlevan.lanlevan.phoneverification.models.PhoneVerificationLaunchSource
import phoneverification.viewmodel.PhoneVerificationViewModel

class CreateVerificationViewLambda(
    private val launchSource: PhoneVerificationLaunchSource,
    private val source: String
) : Function1<PhoneVerificationViewModel.Factory, PhoneVerificationViewModel> {
    override fun invoke(factory: PhoneVerificationViewModel.Factory): PhoneVerificationViewModel {
        val phone = PhoneNumber(source)
        return factory.create(launchSource, phone)
    }
}
