package com.lanlevan.lanlevan.models.leaderboard

import lr.c_2

/**
 * Every constant carries an explicit lower-case wire name, including UNKNOWN.
 */
enum class LeaderboardStatus {
    @c_2(name = "not_started") NOT_STARTED,
    @c_2(name = "in_progress") IN_PROGRESS,
    @c_2(name = "completed") COMPLETED,
    @c_2(name = "unknown") UNKNOWN
}
