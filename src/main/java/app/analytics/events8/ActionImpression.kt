/*
 * Reports an action impression as the action_impression analytics event; mapOf keeps a null action
 * type or merchant id as a key with a null value.
 */
package app.analytics.events8

import analytics2.AnalyticsEvent
import offers.EntryPoint

data class ActionImpression(
    val sessionId: String,
    val entryPoint: EntryPoint,
    val actionType: String?,
    val merchantId: String?,
) : AnalyticsEvent(
        eventName = "action_impression",
        params =
            mapOf(
                "scan_session_id" to sessionId,
                "entry_point" to entryPoint,
                "action_type" to actionType,
                "merchant_id" to merchantId,
            ),
    )
