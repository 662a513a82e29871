/*
 * Dismiss handler that ignores its Int argument and, unless the OTP state is still loading phone
 * input, clears focus, calls a() on the keyboard controller when one is present, then runs
 * onDismiss.
 */
package app.onboarding4

import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import app.phoneverify.VerifyOtpUiState
import auth.verification.VerifyPhoneUiStateWithHelp

class OnDismissLambda(
    private val state: VerifyPhoneUiStateWithHelp, private val controller: FocusManager,
    private val keyboardController: SoftwareKeyboardController?,
    private val onDismiss: () -> Unit,
) : (Int) -> Unit {
    override operator fun invoke(p1: Int) {
         if (state.verifyOtpUiState !is VerifyOtpUiState.LoadingPhoneInputState){
                controller.clearFocus(false); keyboardController?.a(); onDismiss()
            }

    }
}
