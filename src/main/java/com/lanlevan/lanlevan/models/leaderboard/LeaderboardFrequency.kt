package com.lanlevan.lanlevan.models.leaderboard

import lr.c_2

/**
 * Annotated names are the wire values; UNKNOWN has none, so no wire string maps to it.
 */
enum class LeaderboardFrequency {
    @c_2(name = "Monthly") MONTHLY,
    @c_2(name = "Annually") ANNUALLY,
    UNKNOWN
}
