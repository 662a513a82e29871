/*
 * Impression event for an offer preview inside a retailer card, carrying the retailer and offer
 * ids and their positions. Its property map, equality, hash and text all put the offer id ahead of
 * the offer index.
 */
package app.retailer.analytics

import impressions.ImpressionEvent

internal data class RetailerOfferCardImpressed(
    private val retailerId: String,
    private val retailerIndex: Int,
    private val offerIndex: Int,
    private val offerId: String,
) : ImpressionEvent() {
    override val eventName: String = "offer_preview_impressed"
    /**
     * The getter returns a newly built ordered map on every read, so changes to the key list
     * affect every logged impression.
     */
    override val properties: Map<String, Any> get() = mapOf(
        "feature" to "lidar",
        "retailer_id" to retailerId,
        "retailer_index" to retailerIndex,
        "offer_id" to offerId,
        "offer_index" to offerIndex,
        "screen_name" to "nearby_retailer_list",
    )

    // Compared, hashed and printed with the offer id ahead of the offer index.
    override fun equals(other: Any?): Boolean {
        // Identity is checked first as a shortcut before the field-by-field comparison.
        if (this === other) return true
        if (other !is RetailerOfferCardImpressed) return false
        // Every one of the four fields must match, so two impressions of the same offer at
        // different positions are not equal.
        if (retailerId != other.retailerId) return false
        if (retailerIndex != other.retailerIndex) return false
        if (offerId != other.offerId) return false
        return offerIndex == other.offerIndex
    }

    override fun hashCode(): Int {
        // Each step multiplies by 31 before adding the next field, so swapping the two indices
        // changes the hash.
        var result = retailerId.hashCode()
        result = 31 * result + retailerIndex
        result = 31 * result + offerId.hashCode()
        return 31 * result + offerIndex
    }

    /**
     * Field order here follows the equality, not the constructor.
     */
    override fun toString(): String =
        "RetailerOfferCardImpressed(retailerId=$retailerId, retailerIndex=$retailerIndex, offerId=$offerId, offerIndex=$offerIndex)"
}
