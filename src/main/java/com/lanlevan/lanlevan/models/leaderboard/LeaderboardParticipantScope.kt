package com.lanlevan.lanlevan.models.leaderboard

import lr.c_2

/**
 * Annotated names are the wire values; UNKNOWN has none, so no wire string maps to it.
 */
enum class LeaderboardParticipantScope {
    @c_2(name = "Friend") FRIEND,
    @c_2(name = "Global") GLOBAL,
    UNKNOWN
}
