/*
 * Serves as the Hilt creation callback that builds an OtpHelpViewModel through its factory,
 * passing the launch source and phone number captured at construction.
 */
package app.auth.navigation

import com.lanlevan.lanlevan.phoneverification.models.PhoneVerificationLaunchSource
import phoneverification.viewmodel.OtpHelpViewModel

class PhoneVerificationLaunch(
    private val launchSource: PhoneVerificationLaunchSource,
    private val phoneNumber: String
) : (OtpHelpViewModel.OtpHelpViewModelFactory) -> OtpHelpViewModel {
    override fun invoke(p1: OtpHelpViewModel.OtpHelpViewModelFactory): OtpHelpViewModel {
        return p1.create(launchSource, phoneNumber)
    }
}
