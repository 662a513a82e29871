/*
 * Maps the verify-OTP UI state to exactly one callback. Success, retry, back and no-connection
 * each hide the keyboard and drop focus before calling their callback, while an error result goes
 * to onError unchanged. Every handled case then calls onVerificationResultHandled, and any other
 * state does nothing.
 */
package app.onboarding2

import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController

fun StateEffectHandler(
    state: VerifyPhoneUiStateWithHelp,
    keyboardController: SoftwareKeyboardController?,
    focusManager: FocusManager,
    viewModel: VerifyOtpViewModel,
    onSuccess: (String) -> Unit,
    onRetry: () -> Unit,
    onBack: () -> Unit,
    onNoConnection: () -> Unit,
    onError: (VerifyOtpResult.Error) -> Unit,
) {
    when (val result = state.uiState) {
        is VerifyOtpSuccess -> {
            keyboardController?.hide()
            focusManager.clearFocus(false)
            // The success callback receives the phone number from the wrapper state, not from the
            // result.
            onSuccess.invoke(state.phoneNumber)
            viewModel.onVerificationResultHandled()
        }

        is VerifyOtpRetry -> {
            keyboardController?.hide()
            focusManager.clearFocus(false)
            onRetry.invoke()
            viewModel.onVerificationResultHandled()
        }

        is VerifyOtpBack -> {
            keyboardController?.hide()
            focusManager.clearFocus(false)
            onBack.invoke()
            viewModel.onVerificationResultHandled()
        }

        is VerifyOtpNoConnection -> {
            keyboardController?.hide()
            focusManager.clearFocus(false)
            onNoConnection.invoke()
            viewModel.onVerificationResultHandled()
        }

        is VerifyOtpResult.Error -> {
            // Errors leave the keyboard and focus as they are.
            onError.invoke(result)
            viewModel.onVerificationResultHandled()
        }

        else -> Unit
    }
}
