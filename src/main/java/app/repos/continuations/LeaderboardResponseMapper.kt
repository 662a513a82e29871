/*
 * Converts stored leaderboard entities into a LeaderboardResponse. The constructor captures the
 * stored leaderboard, period, group and ranking list, and invoke combines them with an optional
 * own ranking. Display name and calculation time come from the stored leaderboard. Each ranking
 * entity is copied field by field into a MemberLeaderboardRankingResponse.
 */
package app.repos.continuations

import com.lanlevan.lanlevan.models.leaderboard.LeaderboardResponse
import com.lanlevan.lanlevan.models.leaderboard.MemberLeaderboardRankingResponse
import com.lanlevan.lanlevan.models.leaderboard.entity.MemberLeaderboardRanking
import com.lanlevan.lanlevan.models.leaderboard.entity.UserLeaderboard

/**
 * Builds a [LeaderboardResponse] from the stored leaderboard and its rankings, with the
 * given ranking as the member's own entry. Returns null when there is no stored leaderboard.
 */
class LeaderboardResponseMapper(
    val leaderboard: UserLeaderboard?,
    val periodId: String,
    val groupId: String?,
    val response: List<MemberLeaderboardRanking>,
) : Function1<MemberLeaderboardRanking?, LeaderboardResponse?> {
    override fun invoke(ranking: MemberLeaderboardRanking?): LeaderboardResponse? {
        // With no stored leaderboard the whole result is null, even when rankings are present.
        val lb = leaderboard ?: return null
        return LeaderboardResponse(
            periodId = periodId,
            groupId = groupId,
            displayName = lb.displayName,
            calculatedOn = lb.calculatedOn,
            leaderboard = List(response.size) { ndx ->
                val item = response[ndx]
                // Entries keep the list's order, and an empty list gives an empty leaderboard.
                MemberLeaderboardRankingResponse(
                    item.userId,
                    item.userName,
                    item.avatarUrl,
                    item.points,
                    item.rank,
                    item.previousRank,
                    item.isCurrentUser,
                    item.personalRecord,
                )
            },
            me = ranking?.let {
                // A null ranking leaves me as null rather than failing.
                MemberLeaderboardRankingResponse(
                    it.userId,
                    it.userName,
                    it.avatarUrl,
                    it.points,
                    it.rank,
                    it.previousRank,
                    it.isCurrentUser,
                    it.personalRecord,
                )
            },
        )
    }
}
