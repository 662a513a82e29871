/*
 * Tap event for an offer preview inside a retailer card, keyed by retailer id and position plus
 * offer id and position. Its params map lists offer_id before offer_index, matching the
 * hand-written equality.
 */
package app.retailer.analytics

import impressions.ComposeImpressionEvent

internal data class RetailerOfferCardClicked(
    private val retailerId: String,
    private val retailerIndex: Int,
    private val offerIndex: Int,
    private val offerId: String,
) : ComposeImpressionEvent("offer_preview_tapped", null) {
    /**
     * mapOf keeps insertion order, so readers of params see the keys in this order.
     */
    override val params: Map<String, Any?> get() = mapOf(
        "feature" to "lidar",
        "retailer_id" to retailerId,
        "retailer_index" to retailerIndex,
        "offer_id" to offerId,
        "offer_index" to offerIndex,
        "screen_name" to "nearby_retailer_list",
    )

    // Compared, hashed and printed with the offer id ahead of the offer index.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A data class is final, so this type check matches only this exact class.
        if (other !is RetailerOfferCardClicked) return false
        // Equality needs all four values to match, so the same offer at another position is a
        // different event.
        if (retailerId != other.retailerId) return false
        if (retailerIndex != other.retailerIndex) return false
        if (offerId != other.offerId) return false
        return offerIndex == other.offerIndex
    }

    override fun hashCode(): Int {
        // With retailerId hashing to h, retailerIndex 2, offerId hashing to k and offerIndex 5,
        // the result is 31*(31*(31*h+2)+k)+5, and Int overflow wraps silently.
        var result = retailerId.hashCode()
        result = 31 * result + retailerIndex
        result = 31 * result + offerId.hashCode()
        return 31 * result + offerIndex
    }

    /**
     * The constructor declares offerIndex first, yet the text shows offerId before it.
     */
    override fun toString(): String =
        "RetailerOfferCardClicked(retailerId=$retailerId, retailerIndex=$retailerIndex, offerId=$offerId, offerIndex=$offerIndex)"
}
