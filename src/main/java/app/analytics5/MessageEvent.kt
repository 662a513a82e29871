package app.analytics5

import analytics2.AnalyticsEvent

/**
 * Map addition lets keys in message override the same keys in defaultMessageProperties.
 */
abstract class MessageEvent(eventName: String, message: Map<String, Any?>) :
    AnalyticsEvent(eventName, defaultMessageProperties + message)

/**
 * The properties every message event starts from (its own message overrides them). The tree names no such default
 * anywhere, so none is added.
 */
internal val defaultMessageProperties: Map<String, Any?> = emptyMap()
