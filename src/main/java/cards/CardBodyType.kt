package cards

/** The kind of a social card's header, body or footer row. */
enum class CardBodyType {
    TAG,
    BRAND_METADATA,
    ICON_ROW,
    POINTS_LABEL,
    REACTION_ROW,
    MULTIPLE_PROFILES_ROW,
    CIRCLE_IMAGE_ROW,
    IMAGE,
    IMAGES_WITH_TEXT,
    JOINED_CLUB_V2,
    PROFILE_CELL,
    CARD_IMAGE_TEXT,
    CARD_FULL_IMAGE,
    ACTION_BUTTON,
    PLAY_POINTS_EARNED,
    /**
     * UNKNOWN is the kind for any row the other constants do not name.
     */
    UNKNOWN,
}
