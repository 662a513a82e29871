package app.analyticsevents

import analytics2.AnalyticsEvent

/**
 * Sent under the "fetch_play_support_tapped" key.
 */
data class SupportTappedEvent(
    val screenName: String,
) : AnalyticsEvent(
    key = "fetch_play_support_tapped",
    attributes = mapOf("screen_name" to screenName),
) {
    /**
     * Shortened label that drops the Event suffix.
     */
    override fun toString(): String {
        return "SupportTapped(" +
            "screenName=$screenName" +
            ")"
    }
}
