/*
 * Reports a system back press on the receipt detail screen as an analytics event, with the source
 * and scan session id as parameters.
 */
package app.receipt2

import analytics2.AnalyticsEvent
import com.eldatra.receiptdetail.data.api.models.Source

data class BackPressedEvent(
    val source: Source,
    val sessionId: String,
) : AnalyticsEvent(
    eventName = "system_back",
    params = mapOf(
        "screen" to "receipt_detail",
        "source" to source,
        "scan_session_id" to sessionId,
    ),
) {
    override fun toString(): String = "BackPressed(source=$source, sessionId=$sessionId)"
}
