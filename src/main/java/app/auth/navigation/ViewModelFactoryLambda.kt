/*
 * Turns a VerifyPhoneViewModel factory into a one-argument function that creates the view model
 * for the captured launch source. The raw phone string is wrapped in PhoneNumber before the call.
 */
package app.auth.navigation

import com.lanlevan.lanlevan.phoneverification.models.PhoneVerificationLaunchSource
import phoneverification.viewmodel.VerifyPhoneViewModel
import app.phone.verification.PhoneNumber

internal class ViewModelFactoryLambda(
    private val launchSource: PhoneVerificationLaunchSource,
    private val phone: String,
) : (VerifyPhoneViewModel.Factory) -> VerifyPhoneViewModel {
    override fun invoke(factory: VerifyPhoneViewModel.Factory): VerifyPhoneViewModel {
        return factory.create(launchSource, PhoneNumber(phone))
    }
}
