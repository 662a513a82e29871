/*
 * Binds the phone verification OTP screen to its view model. The UI state is collected
 * lifecycle-aware and passed down, caller-supplied navigation and error callbacks are forwarded
 * unchanged, and the remaining screen actions are lambdas that call into the view model.
 */
package phoneverification.ui

import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.phoneverification.OtpScreen
import com.lanlevan.lanlevan.phoneverification.models.PhoneVerificationLaunchSource
import analytics3.VerifyPhoneViewedAnalytic
import auth.verification.VerifyPhoneUiStateWithHelp
import phoneverification.viewmodel.VerifyPhoneViewModel
import rewards.errorview.ErrorComposables

@Composable
fun PhoneVerificationContent(
    viewModel: VerifyPhoneViewModel,
    launchSource: PhoneVerificationLaunchSource,
    onNoConnectionError: (message: Int) -> Unit,
    onGenericError: () -> Unit,
    navigateToDuplicateDialog : (phoneNumber : String) -> Unit,
    onDuplicatePhoneError: () -> Unit,
    onBackPressed: () -> Unit,
    onSuccess : () -> Unit,
    onHelpClicked : (Int) -> Unit,
    onDeviceLimitErrorClicked: () -> Unit
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, and
    // reading value makes this composable recompose on each new state.
    val verifyPhoneUiState : VerifyPhoneUiStateWithHelp = viewModel.uiState.collectAsStateWithLifecycle().value
    // This runs on every execution of the composable body, each time with a new
    // VerifyPhoneViewedAnalytic for the launch source.
    ErrorComposables.displayErrorState(VerifyPhoneViewedAnalytic(launchSource = launchSource))

    // Both sendEditNumberRequest and navigateToSetupPushNotifications call resendCode, while
    // sendPhoneVerificationRequest calls onResendCodeClicked.
    OtpScreen(
        uiState = verifyPhoneUiState,
        onSuccess = onSuccess,
        onNoConnection = onNoConnectionError,
        onGenericError = onGenericError,
        onDuplicatePhoneError = onDuplicatePhoneError,
        navigateToDuplicateDialog = navigateToDuplicateDialog,
        onHelpClicked = onHelpClicked,
        getOtpFromSms = { otpAutoFill -> viewModel.getOtpFromSms(otpAutoFill) },
        getViewModel = { viewModel },
        sendPhoneVerificationRequest = { viewModel.onResendCodeClicked() },
        sendEditNumberRequest = { viewModel.resendCode()},
        onBackPressed = onBackPressed,
        resetPhoneVerificationRequest = { viewModel.resetVerificationRequest() },
        navigateToSetupPushNotifications = { viewModel.resendCode() },
        getFormattedOtpSubtitle = { phoneNumber, spanStyle -> viewModel.getFormattedOtpSubtitle(phoneNumber, spanStyle)},
        onDeviceLimitErrorClicked = onDeviceLimitErrorClicked,
    )
}
