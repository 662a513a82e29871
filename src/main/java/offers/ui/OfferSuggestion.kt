/*
 * Identifies one suggested offer and marks whether it is sponsored.
 */
package offers.ui

data class OfferSuggestion(
    val offerId: String,
    val isSponsored: Boolean
)
