/*
 * Maps each ranking emitted by the rankings LiveData through a BottomBarState, which is built from
 * the leaderboard row, both leaderboard ids and the member rankings passed to invoke.
 */
package app.repos.continuations

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.lanlevan.lanlevan.models.leaderboard.entity.MemberLeaderboardRanking
import com.lanlevan.lanlevan.models.leaderboard.entity.UserLeaderboard

internal class RankingsLiveDataMapper(
    private val rankingsLiveData: LiveData<MemberLeaderboardRanking>,
    private val leaderboard: UserLeaderboard,
    private val leaderboardId: String,
    private val baseLeaderboardId: String,
) {
    operator fun invoke(memberRankings: List<MemberLeaderboardRanking>) =
        rankingsLiveData.map(
            BottomBarState(leaderboard, leaderboardId, baseLeaderboardId, memberRankings),
        )
}
