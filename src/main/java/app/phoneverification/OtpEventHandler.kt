/*
 * Sends one verification outcome to the caller. It reads the loaded UI state and fires at most one
 * of the three callbacks; states that need no reaction fall through without any call.
 */
package app.phoneverification

import auth.verification.VerificationLoadState
import auth.verification.VerificationUiState

/**
 * Calls the callback that matches the current verification state, if any.
 */
class OtpEventHandler(
    val state: VerificationLoadState,
    val onFinished: () -> Unit,
    val onNoConnectionError: () -> Unit,
    val onDuplicatePhoneError: (phoneNumber: String) -> Unit,
) : () -> Unit {

    override fun invoke() {
        // Precondition: state must be Loaded. Any other VerificationLoadState makes this cast
        // throw ClassCastException before any callback runs.
        val loaded = state as VerificationLoadState.Loaded
        when (val current = loaded.verificationUiState) {
            VerificationUiState.InitState,
            is VerificationUiState.LoadingState,
            is VerificationUiState.ValidatingState.NumberNotAllowedState,
            is VerificationUiState.ValidatingState.GenericState -> {
            }

            is VerificationUiState.ValidatingState.VerifiedState -> {
                onFinished()
            }

            is VerificationUiState.ValidatingState.NoConnectionState -> {
                onNoConnectionError()
            }

            is VerificationUiState.PhoneNumberState -> {
                // Passes the plain string held in phoneNumber.value, not the phoneNumber object
                // itself.
                onDuplicatePhoneError(current.phoneNumber.value)
            }

            else -> {
            }
        }
    }
}
