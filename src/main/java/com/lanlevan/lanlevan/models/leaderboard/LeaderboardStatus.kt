/*
 * Leaderboard progress states, each mapped by Moshi to a snake_case JSON string, unknown included.
 */
package com.lanlevan.lanlevan.models.leaderboard

import com.squareup.moshi.Json

enum class LeaderboardStatus {
    @Json(name = "not_started") NOT_STARTED,
    @Json(name = "in_progress") IN_PROGRESS,
    @Json(name = "completed") COMPLETED,
    @Json(name = "unknown") UNKNOWN
}
