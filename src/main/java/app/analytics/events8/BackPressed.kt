/*
 * Logs a system back press as the system_back event; screen is always the constant nexus, while
 * type and page type may be null.
 */
package app.analytics.events8

import analytics2.AnalyticsEvent

data class BackPressed(
    val type: String?,
    val pageType: String?,
    val sessionId: String,
) : AnalyticsEvent(
        eventName = "system_back",
        params =
            mapOf(
                "screen" to "nexus",
                "type" to type,
                "page_type" to pageType,
                "scan_session_id" to sessionId,
            ),
    )
