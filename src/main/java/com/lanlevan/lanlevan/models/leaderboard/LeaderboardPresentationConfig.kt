/*
 * Holds the display settings for a leaderboard, where only imageUrl is required and every other
 * property defaults to null.
 */
package com.lanlevan.lanlevan.models.leaderboard

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LeaderboardPresentationConfig(
    val imageUrl: String,
    val backgroundImageUrl: String? = null,
    val backgroundColor: LeaderboardColors? = null,
    val tintColor: LeaderboardColors? = null,
    val borderColor: LeaderboardColors? = null,
    val winnersText: String? = null,
    val leaderboardName: String? = null,
)
