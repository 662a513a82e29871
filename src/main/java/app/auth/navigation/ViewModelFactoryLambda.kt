package app.auth.navigation

import com.lanlevan.lanlevan.phoneverification.models.PhoneVerificationLaunchSource
import phoneverification.viewmodel.PhoneVerificationViewModel
import app.phone.verification.PhoneNumber

internal class ViewModelFactoryLambda(
    private val launchSource: PhoneVerificationLaunchSource,
    private val phone: String,
) : (PhoneVerificationViewModel.VerifyPhoneViewModelFactory) -> PhoneVerificationViewModel {
    override fun invoke(factory: PhoneVerificationViewModel.VerifyPhoneViewModelFactory): PhoneVerificationViewModel {
        // Wraps the raw phone string in PhoneNumber before handing it and the launch source to the
        // factory.
        return factory.create(launchSource, PhoneNumber(phone))
    }
}
