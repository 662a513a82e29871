/*
 * Forwards each entered string to the loaded state's verificationUiState.updateOtp and returns
 * nothing.
 */
package app.phoneverification

import auth.verification.VerificationLoadState

internal class OtpInputMapper(
    private val state: VerificationLoadState.DataLoadedState
) : Function1<String, Unit> {
    override operator fun invoke(value: String) {
        state.verificationUiState.updateOtp(value)
    }
}
