/*
 * Analytics event points_recovery_item_pressed, carrying the receipt and correction session ids
 * plus the item's index and point-earning flag as their Int and Boolean values.
 */
package app.requests

import analytics2.AnalyticsEvent

internal class MelreLinItemPressedEvent(
    receiptItemIndex: Int,
    receiptId: String,
    sessionId: String,
    isPointEarningItem: Boolean,
) : AnalyticsEvent(
    eventName = "points_recovery_item_pressed",
    params = mapOf(
        "receipt_id" to receiptId,
        "correction_session_id" to sessionId,
        "receipt_item_index" to receiptItemIndex,
        "is_point_earning_item" to isPointEarningItem,
    )
)
