/*
 * Records that content was shown as content_impression; it carries the same three params as
 * ContentCtaTapped, so only the event name differs.
 */
package app.analytics.events8

import analytics2.AnalyticsEvent
import offers.EntryPoint

data class ContentImpression(
    val sessionId: String,
    val entryPoint: EntryPoint,
    val contentType: String?,
) : AnalyticsEvent(
        eventName = "content_impression",
        params =
            mapOf(
                "scan_session_id" to sessionId,
                "entry_point" to entryPoint,
                "content_type" to contentType,
            ),
    )
