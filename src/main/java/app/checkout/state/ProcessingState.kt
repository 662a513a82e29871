/*
 * Sealed state for a processing screen: loading, error, or success carrying the merchant display
 * strings, icon URL and add-to-home flag.
 */
package app.checkout.state

internal sealed interface ProcessingState {
    data object Loading : ProcessingState

    data object Error : ProcessingState

    data class Success(
        val merchantName: String,
        val iconUrl: String,
        val processingTime: String,
        val processingTimeHeader: String,
        val header: String,
        val title: String,
        val showAddToHome: Boolean,
    ) : ProcessingState
}
