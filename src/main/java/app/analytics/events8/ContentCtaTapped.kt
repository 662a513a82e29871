/*
 * Records a tap on a content call to action as content_cta_tapped, carrying the session, the entry
 * point and a possibly null content type.
 */
package app.analytics.events8

import analytics2.AnalyticsEvent
import offers.EntryPoint

data class ContentCtaTapped(
    val sessionId: String,
    val entryPoint: EntryPoint,
    val contentType: String?,
) : AnalyticsEvent(
        eventName = "content_cta_tapped",
        params =
            mapOf(
                "scan_session_id" to sessionId,
                "entry_point" to entryPoint,
                "content_type" to contentType,
            ),
    )
