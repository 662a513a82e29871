/*
 * Analytics event sent under a fixed name, with the screen name as its only property and a
 * shortened toString label.
 */
package app.analyticsevents

import analytics2.AnalyticsEvent

data class ReloadTappedEvent(
    val screenName: String,
) : AnalyticsEvent(
    name = "fetch_play_error_reload_tapped",
    properties = mapOf("screen_name" to screenName),
) {
    override fun toString(): String {
        return "ReloadTapped(" +
            "screenName=$screenName" +
            ")"
    }
}
