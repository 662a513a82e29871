/*
 * Click handler for the resend chip. It empties the code field and records a tracking event. It
 * then launches resendCode on the view model's IO dispatcher in viewModelScope, off the click's
 * thread, so the call ends when the view model is cleared.
 */
package app.phoneauth

import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewModelScope
import phoneverification.viewmodel.PhoneVerificationViewModel
import app.ui.state2.TextFieldState
import kotlinx.coroutines.launch

class ResendCodeAction(
    val formState: TextFieldState,
    val viewModel: PhoneVerificationViewModel,
) : Function0<Unit> {

    override fun invoke() {
        formState.textFieldValue = TextFieldValue()

        viewModel.trackEvent("verify_phone_number_resend_code_cta")

        viewModel.viewModelScope.launch(viewModel.dispatchers.io()) {
            viewModel.resendCode()
        }
    }
}
