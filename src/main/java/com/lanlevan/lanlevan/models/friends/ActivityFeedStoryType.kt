/*
 * Three constants that ActivityFeedStoryItemJsonAdapter reads and writes as an item's type.
 */
package com.lanlevan.lanlevan.models.friends

enum class ActivityFeedStoryType {
    IMAGE,
    TEXT,
    BRAND_PREVIEW;
}
