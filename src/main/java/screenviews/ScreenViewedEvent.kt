package screenviews

import analytics2.AnalyticsEvent

/**
 * Sent once per newly shown screen, with its (possibly redacted) name.
 */
class ScreenViewedEvent(screenName: String) : AnalyticsEvent("screen_viewed", mapOf("screen_name" to screenName))
