/*
 * Enumerates nine component kinds, UNKNOWN among them, with no fields or behavior.
 */
package com.lanlevan.lanlevan.models.friends

enum class ActivityFeedComponentType {
    POINTS_LABEL,
    IMAGES_WITH_TEXT,
    TAG,
    REACTION_ROW,
    ICON_ROW,
    IMAGE,
    CIRCLE_IMAGE_ROW,
    ACTION_BUTTON,
    UNKNOWN
}
