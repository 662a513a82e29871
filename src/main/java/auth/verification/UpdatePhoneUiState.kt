/*
 * Pairs an optional error message with a loading flag for the phone update screen.
 */
package auth.verification

internal data class UpdatePhoneUiState2(
    val errorMessage: String?,
    val isLoading: Boolean,
)
