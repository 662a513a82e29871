/*
 * Compose impression event for a tap on the shop receipt-details call to action. Its params carry
 * the receipt id and a fixed SHOP source.
 */
package app.shop.events

import impressions.ComposeImpressionEvent

class ShopCtaTapped(
    private val receiptId: String,
) : ComposeImpressionEvent("shop_receipt_details_cta_tapped", null) {
    override val params = mapOf(
        "receipt_id" to receiptId,
        "source" to "SHOP",
    )

    /**
     * Equality and hashing look only at receiptId, so two taps for the same receipt are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShopCtaTapped) return false
        return receiptId == other.receiptId
    }

    override fun hashCode(): Int {
        return receiptId.hashCode()
    }

    override fun toString(): String {
        return "ShopCtaTapped(receiptId=$receiptId)"
    }
}
