package com.lanlevan.lanlevan.models.leaderboard

import lr.c_2

/**
 * Annotated names are the wire values; UNKNOWN has none, so no wire string maps to it.
 */
enum class LeaderboardType {
    @c_2(name = "PointsEarned") POINTS_EARNED,
    @c_2(name = "BrandBracket") BRAND_BRACKET,
    UNKNOWN
}
