/*
 * Selecting a leaderboard clears the highlighted rank first, then stores the chosen descriptor as
 * the view model's current leaderboard.
 */
package app.social.viewmodels

import com.lanlevan.lanlevan.models.leaderboard.LeaderboardDescriptor

// Reference to the view model's leaderboard selection.
class LeaderboardSelectReference(private val receiver: LeaderboardViewModel) : Function1<LeaderboardDescriptor, Unit> {
    override fun invoke(p0: LeaderboardDescriptor) {
        receiver.clearHighlightedRank()
        receiver.currentLeaderboard.value = p0
    }
}
