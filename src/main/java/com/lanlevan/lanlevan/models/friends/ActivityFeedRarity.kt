/*
 * A fixed set of three rarity values for feed entries, including UNKNOWN.
 */
package com.lanlevan.lanlevan.models.friends

enum class ActivityFeedRarity {
    COMMON, RARE, UNKNOWN
}
