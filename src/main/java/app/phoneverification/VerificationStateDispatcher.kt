package app.phoneverification

import auth.verification.VerificationLoadState
import auth.verification.VerificationUiState

/**
 * Invokes the appropriate callback based on the verification status of the loaded [VerificationLoadState].
 *
 * This class centralizes the decision logic for what action to take in response to various
 * verification states and delegates to the appropriate provided function.
 */
class VerificationStateDispatcher(
    private val loadState: VerificationLoadState,
    private val resetMessageTimer: () -> Unit,
    private val navigateToNext: () -> Unit,
    private val navigateToAppSettings2: () -> Unit,
    private val navigateToPhonePicker: (String) -> Unit,
    private val clearStateAfterDelay: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        // The cast throws for any load state other than a loaded one, so this must only run once
        // data has loaded.
        val loadedState = loadState as VerificationLoadState.DataLoadedState
        when (val uiState = loadedState.verificationUiState) {
            // The when covers every UI state with no else branch, so adding a state forces a
            // decision here.
            VerificationUiState.InitializingState, is VerificationUiState.ValidatingState.UserErrorState -> Unit
            is VerificationUiState.ValidatingState.NoConnectionState -> {
                // The message timer is reset before each navigation that follows a no-connection,
                // generic-error or OTP-request state.
                resetMessageTimer()
                navigateToNext()
            }
            is VerificationUiState.ValidatingState.NumberNotAllowedState -> Unit
            is VerificationUiState.ValidatingState.GenericState -> {
                resetMessageTimer()
                navigateToAppSettings2()
            }
            is VerificationUiState.PhoneNumberState.OtpRequestState -> {
                resetMessageTimer()
                navigateToPhonePicker(uiState.phoneNumber.phoneNumber)
            }
            is VerificationUiState.PhoneNumberState.SkipOtpState -> clearStateAfterDelay()
            VerificationUiState.LoadingState -> Unit
        }
    }
}
