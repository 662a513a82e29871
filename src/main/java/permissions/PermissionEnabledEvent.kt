package permissions

import analytics2.AnalyticsEvent

/**
 * Sent when the notification permission prompt is created. GUESS: the name is the one the older
 * prompt route logs at the same moment ("saw_pushAsk"); "enabled" carries the flag passed in.
 */
class PermissionEnabledEvent(enabled: Boolean) : AnalyticsEvent("saw_pushAsk", mapOf("enabled" to enabled))
