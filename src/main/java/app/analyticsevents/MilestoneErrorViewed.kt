/*
 * Analytics event for seeing the milestone error state, tagged with the screen that showed it.
 */
package app.analyticsevents

import analytics2.AnalyticsEvent

data class MilestoneErrorViewed(
    val screenName: String
) : AnalyticsEvent(
    eventName = "fetch_play_error_state_viewed",
    params = mapOf(
        "screen_name" to screenName
    )
)
