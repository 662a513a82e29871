/*
 * How rare an activity feed item is: common, rare or unknown.
 */
package com.lanlevan.lanlevan.models.social

enum class ActivityFeedRarity {
    COMMON,
    RARE,
    UNKNOWN
}
