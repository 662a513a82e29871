/*
 * Builds a deferred callback that, when invoked, passes the ranking response, the visibility and
 * the record's completed value (null when there is no record) to onMemberRankingChanged.
 */
package app.social.viewmodels

import com.lanlevan.lanlevan.models.leaderboard.MemberLeaderboardRankingResponse
import com.lanlevan.lanlevan.models.leaderboard.PersonalRecord

internal fun LeaderboardViewModel.rankingUpdateAction(
    response: MemberLeaderboardRankingResponse,
    isVisible: Boolean,
    personalRecord: PersonalRecord?
): () -> Unit = {
    onMemberRankingChanged(response, isVisible, personalRecord?.completed)
}
