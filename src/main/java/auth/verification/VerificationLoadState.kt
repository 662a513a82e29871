/*
 * Loading progress of verification: in flight, failed, or loaded with an optional message and a
 * VerificationUiState.
 */
package auth.verification

internal sealed class VerificationLoadState {
    data object Loading : VerificationLoadState()

    data object Error : VerificationLoadState()

    data class DataLoaded(
        val message: String?,
        val verificationUiState: VerificationUiState,
    ) : VerificationLoadState()
}
