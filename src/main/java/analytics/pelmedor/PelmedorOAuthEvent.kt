/*
 * Base for OAuth-step events named pelmedor_oauth_event_ plus eventName; because extras are added
 * after the ids, an extras key session_id replaces the given id.
 */
package analytics.pelmedor

import analytics2.AnalyticsEvent

abstract class PelmedorOAuthEvent @JvmOverloads constructor(
    eventName: String,
    sessionId: String,
    providerId: String,
    extras: Map<String, Any> = emptyMap(),
) : AnalyticsEvent(
    name = "pelmedor_oauth_event_$eventName",
    properties = mapOf(
        "session_id" to sessionId,
        "provider_id" to providerId,
    ) + extras,
)
