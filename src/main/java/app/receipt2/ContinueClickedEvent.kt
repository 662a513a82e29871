/*
 * Builds the analytics event sent when the receipt detail screen is done, carrying the receipt id
 * list, the scan session id and an entry point label derived from the source.
 */
package app.receipt2

import analytics2.AnalyticsEvent
import com.eldatra.receiptdetail.data.api.models.Source

data class ContinueClickedEvent(
    val ids: List<String>,
    val sessionId: String,
    val source: Source,
) : AnalyticsEvent(
    eventName = "receipt_detail_done",
    params = mapOf(
        "receipt_id_list" to ids,
        "scan_session_id" to sessionId,
        "entry_point" to when (source) {
            /**
             * Only the two scan sources get their own label; every other source is reported as
             * "Unknown".
             */
            Source.PHYSICAL_SCAN -> "Snap"
            Source.DIGITAL_SCAN -> "galsaVex"
            else -> "Unknown"
        },
    ),
) {
    override fun toString(): String =
        "ContinueClicked(ids=$ids, sessionId=$sessionId, source=$source)"
}
