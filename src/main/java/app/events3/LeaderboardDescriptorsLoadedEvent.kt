/*
 * UI event carrying a list of leaderboard descriptors, compared by value.
 */
package app.events3

import app.events4.UiEvent
import com.lanlevan.lanlevan.models.leaderboard.LeaderboardDescriptor

data class LeaderboardDescriptorsLoadedEvent(
    val leaderboards: List<LeaderboardDescriptor>,
) : UiEvent
