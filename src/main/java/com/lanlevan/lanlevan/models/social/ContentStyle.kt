package com.lanlevan.lanlevan.models.social

/**
 * UNKNOWN is the fallback for any style not listed.
 */
enum class ContentStyle {
    // Small content
    SMALL,

    // Medium content
    MEDIUM,

    // Unknown content style
    UNKNOWN
}
