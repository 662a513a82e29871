/*
 * Analytics event sent under a fixed name, with the screen name as its only property and a
 * shortened toString label.
 */
package app.analyticsevents

import analytics2.AnalyticsEvent

data class SupportTappedEvent(
    val screenName: String,
) : AnalyticsEvent(
    name = "fetch_play_support_tapped",
    properties = mapOf("screen_name" to screenName),
) {
    override fun toString(): String {
        return "SupportTapped(" +
            "screenName=$screenName" +
            ")"
    }
}
