/*
 * Analytics event points_recovery_add_item_pressed, carrying the receipt id and the session id
 * under correction_session_id.
 */
package app.requests

import analytics2.AnalyticsEvent

internal class MelreLinAddItemPressedEvent(
    receiptId: String,
    sessionId: String
) : AnalyticsEvent(
    eventName = "points_recovery_add_item_pressed",
    params = mapOf(
        "receipt_id" to receiptId,
        "correction_session_id" to sessionId
    )
)
