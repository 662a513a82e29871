/*
 * Holds the games list, which defaults to empty and allows null entries.
 */
package com.lanlevan.lanlevan.dailyreward.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DailyRewardGetAllGamesResponse(val games: List<DailyRewardGameArchive?> = emptyList()) {}
