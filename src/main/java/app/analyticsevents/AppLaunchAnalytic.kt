package app.analyticsevents

import analytics2.AnalyticsEvent

/**
 * An analytics event that is recorded only once per install: AnalyticsEventHandler.recordEventOnce
 * keeps a preference under [key] (the event name when null) and skips the event once it is set.
 */
abstract class OneTimeEvent(name: String, params: Map<String, Any?>? = null, val key: String? = null) :
    AnalyticsEvent(eventName = name, params = params)

/** The events of the app's launch. */
object AppLaunchAnalytic {
    /** The first launch after install, sent from FetchApplication.onCreate. */
    class AppLaunchEvent : OneTimeEvent("app_launch")
}
