/*
 * Kinds of component an activity feed item can be built from, with UNKNOWN last.
 */
package com.lanlevan.lanlevan.models.social

enum class ActivityFeedComponentType {
    POINTS_LABEL,
    IMAGES_WITH_TEXT,
    TAG,
    REACTION_ROW,
    ICON_ROW,
    IMAGE,
    CIRCLE_IMAGE_ROW,
    CIRCULAR_POINTS_BANNER,
    ACTION_BUTTON,
    BRAND_METADATA,
    JOINED_CLUB,
    UNKNOWN;
}
