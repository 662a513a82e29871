package com.lanlevan.lanlevan.models.leaderboard

import com.squareup.moshi.JsonClass

/**
 * How a leaderboard record is shown: the colour of its icon, as a colour string such as "#FF0000".
 */
@JsonClass(generateAdapter = true)
data class DisplayTheme(
    val iconColor: String
)
