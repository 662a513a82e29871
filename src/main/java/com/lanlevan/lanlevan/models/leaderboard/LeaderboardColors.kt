/*
 * Holds two required color strings, one for the selected state and one for the unselected state.
 */
package com.lanlevan.lanlevan.models.leaderboard

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LeaderboardColors(
    val selected: String,
    val unselected: String,
)
