/*
 * View event for the play call-to-action; the receipt id, which may be null, goes in params.
 */
package receipts.analytics

import analytics2.AnalyticsEvent

data class PlayCtaButtonViewedEventAnalytics(val receiptId: String?) :
    AnalyticsEvent(
        eventName = "fetch_play_receipt_cta_viewed",
        params = mapOf("receipt_id" to receiptId)
    )
