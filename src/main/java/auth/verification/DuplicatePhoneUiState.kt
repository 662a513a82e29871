/*
 * Holds the message, two button texts, button enablement and loading flag for a duplicate-phone
 * prompt, compared by value as a data class.
 */
package auth.verification

data class DuplicatePhoneUiState(
    val message: String,
    val primaryButtonText: String,
    val secondaryButtonText: String,
    val isButtonEnabled: Boolean,
    val isLoading: Boolean,
) {
    override fun toString(): String =
        "DuplicatePhoneUiState(message=$message, primaryButtonText=$primaryButtonText, secondaryButtonText=$secondaryButtonText, isButtonEnabled=$isButtonEnabled, isLoading=$isLoading)"
}
