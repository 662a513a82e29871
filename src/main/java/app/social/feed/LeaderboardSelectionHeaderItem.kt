package app.social.feed

import androidx.annotation.IdRes
import androidx.lifecycle.MutableLiveData
import app.fetch.list.FetchStyleOptions
import com.lanlevan.lanlevan.models.leaderboard.LeaderboardDescriptor

/**
 * Header row for choosing which leaderboard is shown.
 */
data class LeaderboardSelectionHeaderItem(
    @IdRes val parentId: Int,
    val leaderboards: List<LeaderboardDescriptor>,
    val selectedLeaderboardLiveData: MutableLiveData<LeaderboardDescriptor>,
    val styleOptions: FetchStyleOptions = FetchStyleOptions(),
    val leaderboardOnClick: (LeaderboardDescriptor) -> Unit
)
