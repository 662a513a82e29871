/*
 * Handles an autofilled OTP: it records the verify_phone_number_otp_autofilled view event first,
 * then passes the code to onOtpAutofilled on the same view model.
 */
package phoneverification.ui

import kotlin.Unit
import phoneverification.viewmodel.PhoneVerificationBaseViewModel
import phoneverification.viewmodel.PhoneVerificationViewModel

class OtpAutofillFunction(
    private val receiver: PhoneVerificationViewModel
) : (String) -> Unit {

    override operator fun invoke(otp: String) {
        PhoneVerificationBaseViewModel.trackViewEvent(
            receiver,
            "verify_phone_number_otp_autofilled"
        )
        receiver.onOtpAutofilled(otp)
    }
}
