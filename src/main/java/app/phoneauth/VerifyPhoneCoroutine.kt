/*
 * Suspends until the OTP manager returns an SMS code for the number, then writes any code into the
 * field; a null result leaves the field unchanged.
 */
package app.phoneauth

import app.ui.state2.TextFieldState
import phoneverification.viewmodel.PhoneVerificationViewModel

suspend fun verifyPhoneCoroutine(
    viewModel: PhoneVerificationViewModel,
    phoneNumber: String,
    textFieldState: TextFieldState,
) {
    viewModel.otpManager.getOtpFromSms(phoneNumber)?.let {
        textFieldState.updateText(it)
    }
}
