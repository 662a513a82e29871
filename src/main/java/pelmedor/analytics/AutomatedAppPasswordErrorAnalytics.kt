/*
 * Builds the automated_app_password_error analytics event from its constructor values. providerId
 * and cause go into the property map even when they are null, and callback defaults to onMetric.
 */
package pelmedor.analytics

import analytics2.AnalyticsEvent

data class AutomatedAppPasswordErrorAnalytics(
    val sessionId: String,
    val providerId: String?,
    val callback: String = "onMetric",
    val cause: String?,
) : AnalyticsEvent(
    name = "automated_app_password_error",
    properties =
        mapOf(
            "sessionId" to sessionId,
            "providerId" to providerId,
            "callback" to callback,
            "cause" to cause,
        )
)
