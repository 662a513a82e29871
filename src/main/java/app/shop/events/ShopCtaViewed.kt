/*
 * Impression event named for the shop receipt-details call to action being viewed. Its properties
 * hold the receipt id and a fixed SHOP source.
 */
package app.shop.events

import impressions.ImpressionEvent

class ShopCtaViewed(
    private val receiptId: String,
) : ImpressionEvent() {
    override val eventName = "shop_receipt_details_cta_viewed"

    override val properties: Map<String, Any> = mapOf(
        "receipt_id" to receiptId,
        "source" to "SHOP",
    )

    /**
     * Instances are equal exactly when their receiptIds match, and hashCode uses the same field,
     * so duplicates collapse in sets and map keys.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShopCtaViewed) return false
        return receiptId == other.receiptId
    }

    override fun hashCode(): Int {
        return receiptId.hashCode()
    }

    override fun toString(): String {
        return "ShopCtaViewed(receiptId=$receiptId)"
    }
}
