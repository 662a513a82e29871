/*
 * Holds one member's leaderboard entry: identifiers, display name, image URL, a Double score and a
 * rank, plus an optional friend count, completion flag and nested PersonalRecord, each defaulting
 * to null.
 */
package com.lanlevan.lanlevan.models.leaderboard.entity

import com.lanlevan.lanlevan.models.leaderboard.PersonalRecord
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MemberLeaderboardRanking(
    val leaderboardId: String,
    val userId: String,
    val member: String,
    val displayName: String,
    val imageUrl: String,
    val score: Double,
    val rank: Int,
    val friendsCount: Int? = null,
    val completedPR: Boolean? = null,
    val personalRecord: PersonalRecord? = null
)
