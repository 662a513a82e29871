/*
 * Binds the OTP verification screen to PhoneVerificationViewModel. It collects the view model's
 * combinedState and reports each ON_START to it. Two state-change effects watch the verify and
 * resend parts of that state, and each gets a selector built from the callbacks it needs. The
 * verify selector also gets the keyboard, focus and view model. User actions on the screen call
 * resetUiState, onSubmit and onResendCodeClicked on the view model.
 */
package app.onboarding2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.onboarding4.OtpVerificationScreen
import com.lanlevan.lanlevan.phoneverification.models.PhoneVerificationLaunchSource
import effects.OnStateChangedEffect
import phoneverification.viewmodel.PhoneVerificationViewModel

/**
 * Screen that verifies an OTP sent to the user's phone.
 *
 * Forwards verification and resend results to the matching callbacks.
 */
@Composable
fun PhoneVerificationScreen(
    viewModel: PhoneVerificationViewModel,
    launchSource: PhoneVerificationLaunchSource,
    onNoConnectionError: () -> Unit,
    onGenericError: () -> Unit,
    onDuplicateDialog: () -> Unit,
    onDuplicatePhoneError: (errorMessage: String, phoneNumber: String, otpToken: String?, duplicateLoginNumberCount: Int?, needsPasswordChange: Boolean?) -> Unit,
    onBackPressed: () -> Unit,
    onSuccess: (errorMessage: String) -> Unit,
    onHelpClicked: () -> Unit,
    onDeviceLimitErrorClicked: () -> Unit,
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    // Callbacks used inside effects stay State objects and are handed to the selectors, so they
    // read the newest lambda when an effect runs.
    val onGenericErrorState = rememberUpdatedState(onGenericError)
    val onNoConnectionErrorState = rememberUpdatedState(onNoConnectionError)
    val onDuplicatePhoneErrorState = rememberUpdatedState(onDuplicatePhoneError)
    val onDuplicateDialogState = rememberUpdatedState(onDuplicateDialog)
    // Delegated with by, these read the current lambda at composition and are passed to the screen
    // as plain functions.
    val currentOnBackPressed by rememberUpdatedState(onBackPressed)
    val onSuccessState = rememberUpdatedState(onSuccess)
    val currentOnHelpClicked by rememberUpdatedState(onHelpClicked)
    val currentOnDeviceLimitErrorClicked by rememberUpdatedState(onDeviceLimitErrorClicked)
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, so state
    // updates then do not reach the effects.
    val verifyUiState = viewModel.combinedState.collectAsStateWithLifecycle().value

    // The viewed event (verify_phone_number_user_viewed with the launch source, so each entry point is
    // reported apart) is the view model's own: it sends it on each start of the screen.
    LifecycleEventEffect(Lifecycle.Event.ON_START) { viewModel.onLifecycleEvent(Lifecycle.Event.ON_START) }

    // Keyed on the OTP verification part of the state. Its selector gets every outcome callback:
    // duplicate phone, duplicate dialog, generic error, no connection and success.
    OnStateChangedEffect(
        verifyUiState.verifyOtpUiState,
        VerifyOtpSubmitEffectSelector(
            verifyUiState,
            keyboardController,
            focusManager,
            viewModel,
            onDuplicatePhoneErrorState,
            onDuplicateDialogState,
            onGenericErrorState,
            onNoConnectionErrorState,
            onSuccessState,
        ),
    )

    // The resend path only reports generic and no-connection errors, so its selector gets just
    // those two callbacks besides the state and view model.
    OnStateChangedEffect(
        verifyUiState.resendUiState,
        ResendPhoneEffectSelector(verifyUiState, viewModel, onGenericErrorState, onNoConnectionErrorState),
    )

    // (onDataChanged, getOtpFromSms and getRemainingTimeFormattedSeconds have no counterpart in the
    // view model and are not passed.)
    OtpVerificationScreen(
        otpVerifyUiState = verifyUiState,
        currentOnBackPressed,
        onResetError = viewModel::resetUiState,
        onSubmitOtp = viewModel::onSubmit,
        resendCode = viewModel::onResendCodeClicked,
        onHelpClicked = currentOnHelpClicked,
        onDeviceLimitErrorClicked = currentOnDeviceLimitErrorClicked,
    )
}
