package com.lanlevan.lanlevan.models.leaderboard

import r01.JsonClass

/**
 * Both colors are required; JSON that omits either one or sets it to null is rejected by the
 * generated adapter.
 */
@JsonClass(generateAdapter = true)
data class LeaderboardColors(
    val selected: String,
    val unselected: String,
)
