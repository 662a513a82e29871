/*
 * Holds one leaderboard's computed rankings, with an optional entry for the owner and an empty
 * rankings list when none are provided.
 */
package com.lanlevan.lanlevan.models.leaderboard

import com.squareup.moshi.JsonClass
import org.joda.time.DateTime

@JsonClass(generateAdapter = true)
data class LeaderboardResponse(
    val leaderboardId: String,
    val baseLeaderboardId: String,
    val displayName: String,
    val calculatedOn: DateTime,
    val rankings: List<MemberLeaderboardRankingResponse> = emptyList(),
    val ownerRanking: MemberLeaderboardRankingResponse? = null,
)
