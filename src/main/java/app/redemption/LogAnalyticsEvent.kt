package app.redemption

import analytics2.AnalyticsEvent
import app.listeners.ResultListener

/** Sends the analytics event named [type], with no parameters, through [analytics]. */
fun logAnalyticsEvent(type: String, analytics: ResultListener) {
    // Delivered as a finished result; the event holds only its name.
    analytics.onFinished(AnalyticsEvent(eventName = type))
}
