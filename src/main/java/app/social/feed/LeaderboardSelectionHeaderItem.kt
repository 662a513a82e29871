package app.social.feed

import androidx.annotation.IdRes
import androidx.lifecycle.y0_2
import app.fetch.list.FetchStyleOptions
import com.lanlevan.lanlevan.models.leaderboard.LeaderboardDescriptor

/**
 * Header row for choosing which leaderboard is shown.
 */
data class LeaderboardSelectionHeaderItem(
    @IdRes val parentId: Int,
    val leaderboards: List<LeaderboardDescriptor>,
    val selectedLeaderboardLiveData: y0_2<LeaderboardDescriptor>,
    val styleOptions: FetchStyleOptions = FetchStyleOptions(),
    val leaderboardOnClick: (LeaderboardDescriptor) -> Unit
)
