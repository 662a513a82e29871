/*
 * Analytics event for a tap on a receipt item card, identified by the receipt id, the receipt
 * item's index, and the card's own index and type.
 */
package app.receipt2

import analytics2.AnalyticsEvent

data class ItemCardClickedEvent(
    val id: String,
    val receiptItemIndex: Int,
    val cardIndex: Int,
    val cardType: String,
) : AnalyticsEvent(
    eventName = "receipt_item_card_tap",
    params = mapOf(
        "receipt_id" to id,
        "receipt_item_index" to receiptItemIndex,
        "card_index" to cardIndex,
        "card_type" to cardType,
    ),
) {
    override fun toString(): String =
        "ItemCardClicked(id=$id, receiptItemIndex=$receiptItemIndex, cardIndex=$cardIndex, cardType=$cardType)"
}
