/*
 * Receipt detail view event that carries the receipt id and scan session id as parameters.
 */
package app.receipt2

import analytics2.AnalyticsEvent

data class Viewed(val id: String, val scanSessionId: String) :
    AnalyticsEvent(
        "view_receipt_detail",
        mapOf("receipt_id" to id, "scan_session_id" to scanSessionId)
    )
