package events

import analytics2.AnalyticsEvent

/**
 * Sent by MainActivity once per new app session of a logged-in user.
 */
class SessionStartedEvent : AnalyticsEvent("session_started")
