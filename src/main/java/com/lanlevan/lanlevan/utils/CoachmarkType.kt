package com.lanlevan.lanlevan.utils

/**
 * Kinds of coachmark hint; the set of values fixes which hints exist.
 */
enum class CoachmarkType {
    SCAN_ITEMS_HINT, // hint for scan items button
    POSITIVE_SCANNING_COACHMARK // hint after good scanning
}
