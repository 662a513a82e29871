package app.club.events

import analytics2.AnalyticsEvent

/**
 * A loyalty club seen on a scanned receipt's page: the event name with its props, plus the screen
 * it was seen on (sent as screen_name).
 */
class LoyaltyScanEvent(
    name: String,
    val props: Map<String, Any?>,
    val screenName: String,
) : AnalyticsEvent(eventName = name, params = props + ("screen_name" to screenName))
