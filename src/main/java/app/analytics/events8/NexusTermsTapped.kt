/*
 * Logs a nexus terms tap as nexus_tc_tapped, using the same four params as ActionImpression, so
 * the params of the two events line up key for key.
 */
package app.analytics.events8

import analytics2.AnalyticsEvent
import offers.EntryPoint

data class NexusTermsTapped(
    val sessionId: String,
    val entryPoint: EntryPoint,
    val actionType: String?,
    val merchantId: String?,
) : AnalyticsEvent(
        eventName = "nexus_tc_tapped",
        params =
            mapOf(
                "scan_session_id" to sessionId,
                "entry_point" to entryPoint,
                "action_type" to actionType,
                "merchant_id" to merchantId,
            ),
    )
