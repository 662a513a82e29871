package app.analyticsevents

import analytics2.AnalyticsEvent
import app.rewards.model.PlayTabSource

/**
 * The attribute value comes from source.analyticsValue(), not the enum name.
 */
data class PlayTabViewedEvent(
    val source: PlayTabSource,
) : AnalyticsEvent(
    key = "fetch_play_landing_viewed",
    attributes = mapOf("source" to source.analyticsValue()),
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
