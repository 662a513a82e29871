package app.phoneverification

import androidx.compose.ui.platform.SoftwareKeyboardController
import auth.verification.PhoneInputState
import auth.verification.VerifyPhoneUiStateWithHelp

/**
 * Unless the phone input is loading, hides the keyboard and invokes [content].
 * The incoming value is ignored.
 */
class PhoneInputChangeHandler(
    private val phoneInputState: VerifyPhoneUiStateWithHelp,
    private val keyboardController: SoftwareKeyboardController?,
    private val content: () -> Unit,
) : (Int) -> Unit {
    override fun invoke(ignored: Int) {
        // While the phone input is loading, the call is dropped entirely, so the keyboard stays
        // and the content is not run.
        if (phoneInputState.inputState !is PhoneInputState.LoadingPhoneInputState) {
            // A null controller just skips hiding.
            keyboardController?.hide()
            content()
        }
    }
}
