/*
 * Function object that submits the given OTP to UpdatePhoneViewModel.onSubmit, without recording
 * any event.
 */
package phoneverification.ui

import kotlin.Unit
import phoneverification.viewmodel.UpdatePhoneViewModel

class OtpCodeFunction(
    private val receiver: UpdatePhoneViewModel
) : (String) -> Unit {
    override operator fun invoke(otp: String) {
        receiver.onSubmit(otp)
    }
}
