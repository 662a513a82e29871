package inbox.analytics

import analytics2.AnalyticsEvent

/** The inbox screen's view ended (it paused), closing the view that "mobile_inbox_viewed" opened. */
class ScreenViewEnded : AnalyticsEvent(eventName = "mobile_inbox_view_ended")
