package app.analyticsevents

import analytics2.AnalyticsEvent
import com.lanlevan.lanlevan.social.events.PlayLaunchSource

/**
 * The attribute value comes from source.analyticsKey, not the enum name.
 */
data class PlayTabViewedEvent(
    val source: PlayLaunchSource,
) : AnalyticsEvent(
    name = "fetch_play_landing_viewed",
    properties = mapOf("source" to source.analyticsKey),
) {
    /**
     * Shortened label that drops the Event suffix.
     */
    override fun toString(): String {
        return "PlayTabViewed(" +
            "source=$source" +
            ")"
    }
}
