/*
 * Forwards an autofilled OTP to onOtpAutofilled, without the view event that OtpAutofillFunction
 * records first.
 */
package phoneverification.ui

import kotlin.Unit
import phoneverification.viewmodel.PhoneVerificationViewModel

class VerifyPhoneNumberOtpFunction(
    private val receiver: PhoneVerificationViewModel
) : (String) -> Unit {
    override operator fun invoke(otp: String) {
        receiver.onOtpAutofilled(otp)
    }
}
