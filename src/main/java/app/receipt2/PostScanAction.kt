/*
 * Analytics event named snap_another_from_receipt that carries the given id under prev_receipt_ID.
 */
package app.receipt2

import analytics2.AnalyticsEvent

data class PostScanAction(val id: String) :
    AnalyticsEvent("snap_another_from_receipt", mapOf("prev_receipt_ID" to id))
