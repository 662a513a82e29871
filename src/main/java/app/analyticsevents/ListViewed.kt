/*
 * Analytics events for viewing the next up, completed and expired game lists, each with one shared
 * parameter shape under its own event name.
 */
package app.analyticsevents

import analytics2.AnalyticsEvent

/**
 * The base class builds the shared game_count and source parameters, and each subclass supplies
 * only its event name, so a new list type needs just one more subclass.
 */
sealed class ListViewed(
    gameCount: Int,
    source: String,
    name: String
) : AnalyticsEvent(
    eventName = name,
    params = mapOf(
        "game_count" to gameCount,
        "source" to source
    )
) {
    data class NextUpListViewed(
        val gameCount: Int,
        val source: String
    ) : ListViewed(
        gameCount = gameCount,
        source = source,
        name = "fetch_play_next_up_list_viewed"
    )

    data class CompletedListViewed(
        val gameCount: Int,
        val source: String
    ) : ListViewed(
        gameCount = gameCount,
        source = source,
        name = "fetch_play_completed_list_viewed"
    )

    data class ExpiredListViewed(
        val gameCount: Int,
        val source: String
    ) : ListViewed(
        gameCount = gameCount,
        source = source,
        name = "fetch_play_expired_list_viewed"
    )
}
