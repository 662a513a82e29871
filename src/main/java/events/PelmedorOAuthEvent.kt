package events

import analytics2.AnalyticsEvent

/**
 * Analytics event of the partner OAuth flow (PelmedorOAuthActivity): named by [eventType], with the
 * session and provider ids and any extra data.
 */
open class PelmedorOAuthEvent(
    val eventType: String,
    val sessionId: String,
    val providerId: String,
    val extraData: Map<String, String?> = emptyMap(),
) : AnalyticsEvent(
    name = eventType,
    properties = mapOf("session_id" to sessionId, "provider_id" to providerId) + extraData,
)

/**
 * eventType becomes the analytics name. In properties, a key in extraData replaces session_id or
 * provider_id, since a later map entry wins.
 */
class MissingAuthUrlEvent(eventType: String, sessionId: String, providerId: String) :
    PelmedorOAuthEvent(eventType, sessionId, providerId)

class MissingBrowserEvent(eventType: String, sessionId: String, providerId: String) :
    PelmedorOAuthEvent(eventType, sessionId, providerId)

/**
 * Only the subclasses that take extraData can add properties. The others always send just the
 * session and provider ids.
 */
class MalformedUrlEvent(eventType: String, sessionId: String, providerId: String, extraData: Map<String, String?>) :
    PelmedorOAuthEvent(eventType, sessionId, providerId, extraData)

class AuthPermissionsDeniedEvent(eventType: String, sessionId: String, providerId: String) :
    PelmedorOAuthEvent(eventType, sessionId, providerId)

class RedirectUriQueryErrorEvent(eventType: String, sessionId: String, providerId: String, extraData: Map<String, String?>) :
    PelmedorOAuthEvent(eventType, sessionId, providerId, extraData)

class MissingAuthCodeEvent(eventType: String, sessionId: String, providerId: String, extraData: Map<String, String?>) :
    PelmedorOAuthEvent(eventType, sessionId, providerId, extraData)

class AuthCancelledEvent(eventType: String, sessionId: String, providerId: String, extraData: Map<String, String?>) :
    PelmedorOAuthEvent(eventType, sessionId, providerId, extraData)
