/*
 * Analytics event for tapping through to the game list, tagged with the originating screen.
 */
package app.analyticsevents

import analytics2.AnalyticsEvent

data class GameListRedirectTapped(
    val screenName: String
) : AnalyticsEvent(
    eventName = "fetch_play_game_list_tapped",
    params = mapOf(
        "screen_name" to screenName
    )
)
