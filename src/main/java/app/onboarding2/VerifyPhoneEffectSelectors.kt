package app.onboarding2

import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import auth.verification.Duplicate
import auth.verification.DuplicateV2
import auth.verification.Generic
import auth.verification.LoadState
import auth.verification.NoConnection
import auth.verification.PhoneInputState
import auth.verification.VerifyPhoneUiState
import kotlinx.coroutines.CoroutineScope
import phoneverification.viewmodel.PhoneVerificationViewModel

/**
 * The OTP screen's reaction to a new verify result: a route state means verified (keyboard and
 * focus released, then [onSuccess]); duplicate, generic and no-connection errors go to their
 * callbacks and are cleared in the view model, so the same error arriving again is reported again.
 * (The duplicate result carries no details, so it opens the duplicate dialog; [onDuplicatePhoneError]'s
 * fields have no source in this view model. [onSuccess] gets the state's error text, empty here.)
 */
internal fun VerifyOtpSubmitEffectSelector(
    uiState: VerifyPhoneUiState,
    keyboardController: SoftwareKeyboardController?,
    focusManager: FocusManager,
    viewModel: PhoneVerificationViewModel,
    onDuplicatePhoneError: State<(String, String, String?, Int?, Boolean?) -> Unit>,
    onDuplicateDialog: State<() -> Unit>,
    onGenericError: State<() -> Unit>,
    onNoConnectionError: State<() -> Unit>,
    onSuccess: State<(String) -> Unit>,
): suspend CoroutineScope.() -> Unit = {
    when (uiState.verifyOtpUiState) {
        is PhoneInputState.PhoneInputRouteState -> {
            // The keyboard is hidden and focus is released before onSuccess runs.
            keyboardController?.hide()
            // false does not force it: focus that cannot be released is kept.
            focusManager.clearFocus(false)
            // Unlike the errors, the route state is not reset, so running this effect again calls
            // onSuccess again.
            onSuccess.value(uiState.errorMessage.orEmpty())
        }
        // Each error is reset after its callback, so the next run starts from a cleared state.
        Duplicate, DuplicateV2 -> {
            onDuplicateDialog.value()
            viewModel.resetUiState()
        }
        Generic -> {
            onGenericError.value()
            viewModel.resetUiState()
        }
        NoConnection -> {
            onNoConnectionError.value()
            viewModel.resetUiState()
        }
        else -> Unit
    }
}

/**
 * The OTP screen's reaction to a new resend result: a missing connection (ServerFailure, as the
 * view model maps it) and any other failure go to their callbacks.
 */
internal fun ResendPhoneEffectSelector(
    uiState: VerifyPhoneUiState,
    viewModel: PhoneVerificationViewModel,
    onGenericError: State<() -> Unit>,
    onNoConnectionError: State<() -> Unit>,
): suspend CoroutineScope.() -> Unit = {
    when (uiState.resendUiState) {
        is LoadState.LoadFailure.ServerFailure -> onNoConnectionError.value()
        is LoadState.LoadFailure.NetworkFailure -> onGenericError.value()
        else -> Unit
    }
}
