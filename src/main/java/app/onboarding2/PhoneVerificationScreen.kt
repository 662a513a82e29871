/*
 * Runs the phone number entry step for a given launch source. An UpdatePhoneViewModel built
 * through its assisted factory supplies both a UI state for the content and a separate request
 * state. When the request state holds an OTP or one of three error results, the effect navigates
 * and then resets the request. Editing or clearing the number also resets the request, and
 * submitting goes to the view model's onSubmit.
 */
package app.onboarding2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.lanlevan.lanlevan.phoneverification.models.PhoneVerificationLaunchSource
import app.auth.navigation.NavigateToTerms
import app.auth.navigation.NavigateToPrivacy
import app.auth.navigation.ErrorMessageHandler2
import app.phone.verification.PhoneNumber
import auth.verification.VerificationUiState
import phoneverification.viewmodel.UpdatePhoneViewModel

@Composable
fun PhoneVerificationScreen(
    launchSource: PhoneVerificationLaunchSource,
    viewModel: UpdatePhoneViewModel = hiltViewModel<UpdatePhoneViewModel, UpdatePhoneViewModel.UpdatePhoneViewModelFactory>(
        creationCallback = { factory -> factory.create(launchSource) }
    ),
    onNavigateBack: () -> Unit,
    onNavigateToOtp: (PhoneNumber) -> Unit,
    onNavigateToGenericError: NavigateToTerms,
    onNavigateToNoConnectionError: NavigateToPrivacy,
    onInvalidNumberError: ErrorMessageHandler2,
) {
    // The keyboard controller may be null, hence the safe calls. Both the keyboard and focus are
    // dismissed before leaving the screen.
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    // rememberUpdatedState keeps the latest navigation callbacks visible to the effect and lambdas
    // below without restarting them.
    val currentOnNavigateBack by rememberUpdatedState(onNavigateBack)
    val currentOnNavigateToOtp by rememberUpdatedState(onNavigateToOtp)
    val currentOnInvalidNumberError by rememberUpdatedState(onInvalidNumberError)
    val currentOnNavigateToGenericError by rememberUpdatedState(onNavigateToGenericError)
    val currentOnNavigateToNoConnectionError by rememberUpdatedState(onNavigateToNoConnectionError)

    val state by viewModel.updatePhoneRequest.collectAsStateWithLifecycle()

    // (The entry-time viewModel.requestOtp() of the other version is dropped: UpdatePhoneViewModel
    // requests an OTP only for the number the user submits.)

    // Re-runs on every state emission; only a terminal request result leads to navigation.
    KeyedEffect(state) {
        when (val result = state) {
            is VerificationUiState.PhoneNumberState.Otp -> {
                // clearFocus(false) does not force focus away from a node that refuses to release
                // it.
                keyboardController?.hide()
                focusManager.clearFocus(false)
                currentOnNavigateToOtp(result.phoneNumber)
            }

            VerificationUiState.ValidatingState.Generic -> currentOnNavigateToGenericError()
            VerificationUiState.ValidatingState.NoConnection -> currentOnNavigateToNoConnectionError()
            is VerificationUiState.ValidatingState.NumberNotAllowed -> currentOnInvalidNumberError(result.errorMessage)
            else -> return@KeyedEffect
        }
        // Reached only for the four handled results; the other cases return early and leave the
        // request state as it is.
        viewModel.resetPhoneRequest()
    }

    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    // Arguments are passed by position, so their order must match PhoneVerificationScreenContent's
    // parameters.
    PhoneVerificationScreenContent(
        uiState,
        {
            // The back action dismisses the keyboard and focus before calling the latest back
            // callback.
            keyboardController?.hide()
            focusManager.clearFocus(false)
            currentOnNavigateBack()
        },
        viewModel::formatPhoneNumber,
        // An edited number starts a new request: the view model submits only from its initial state.
        { _: String -> viewModel.resetPhoneRequest() },
        { viewModel.resetPhoneRequest() },
        viewModel::onSubmit,
    )
}
