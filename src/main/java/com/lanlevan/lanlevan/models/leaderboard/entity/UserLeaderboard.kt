/*
 * Holds four required, non-null values, which UserLeaderboardJsonAdapter reads from and writes to
 * JSON.
 */
package com.lanlevan.lanlevan.models.leaderboard.entity

import com.squareup.moshi.JsonClass
import org.joda.time.DateTime

@JsonClass(generateAdapter = true)
data class UserLeaderboard(
    val leaderboardId: String,
    val userId: String,
    val displayName: String,
    val calculatedOn: DateTime
)
