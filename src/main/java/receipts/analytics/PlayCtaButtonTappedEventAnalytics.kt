/*
 * Tap event for the play call-to-action, sending the receipt id, which may be null.
 */
package receipts.analytics

import analytics2.AnalyticsEventWithProperties

data class PlayCtaButtonTappedEventAnalytics(val receiptId: String?) :
    AnalyticsEventWithProperties(
        eventName = "fetch_play_receipt_cta_tapped",
        properties = mapOf("receipt_id" to receiptId)
    )
