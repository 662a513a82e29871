package receipts.analytics

import analytics2.AnalyticsEventWithProperties

/**
 * Pairs with the tapped event and uses the same "receipt_id" property key.
 */
data class PlayCtaButtonViewedEventAnalytics(val receiptId: String?) :
    AnalyticsEventWithProperties(
        eventName = "fetch_play_receipt_cta_viewed",
        properties = mapOf("receipt_id" to receiptId)
    )
