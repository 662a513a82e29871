/*
 * Declares the constants SMALL, MEDIUM and UNKNOWN as a content style.
 */
package com.lanlevan.lanlevan.models.friends

enum class ContentStyle {
    SMALL,
    MEDIUM,
    UNKNOWN;
}
