/*
 * Leaderboard participant scopes; Moshi maps Friend and Global, while UNKNOWN keeps its constant
 * name.
 */
package com.lanlevan.lanlevan.models.leaderboard

import com.squareup.moshi.Json

enum class LeaderboardParticipantScope {
    @Json(name = "Friend") FRIEND,
    @Json(name = "Global") GLOBAL,
    UNKNOWN
}
