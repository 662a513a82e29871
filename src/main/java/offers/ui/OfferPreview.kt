/*
 * A preview block with a deeplink, header and link text, and suggested offers.
 */
package offers.ui

sealed interface OfferPreview {
    data class OfferPreviewer(
        val deeplink: String,
        val headerText: String,
        val linkText: String,
        val offerSuggestions: List<OfferSuggestion>
    ) : OfferPreview
}
