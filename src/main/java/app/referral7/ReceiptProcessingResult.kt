package app.referral7

import analytics2.AnalyticsEvent

/** How many unseen receipts finished processing ([success]) or were rejected, as one analytics event. */
class ReceiptProcessingResult(success: Boolean, count: Int) : AnalyticsEvent(
    "unseen_receipts_processed",
    mapOf("success" to success, "count" to count),
)
