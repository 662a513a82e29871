/*
 * Holds one member's leaderboard entry; the first five fields are required, and the last three
 * default to null.
 */
package com.lanlevan.lanlevan.models.leaderboard

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MemberLeaderboardRankingResponse(
    val member: String,
    val displayName: String,
    val imageUrl: String,
    val score: Double,
    val rank: Int,
    val friendsCount: Int? = null,
    val completedPR: Boolean? = null,
    val personalRecord: PersonalRecord? = null
)
