package app.home

/** How a social card's header image is drawn: DEFAULT is the round avatar, APP_ICON the rounded-square app icon. */
enum class CardIconStyle {
    /**
     * Declaration order fixes the ordinals: DEFAULT is 0, APP_ICON is 1.
     */
    DEFAULT,
    APP_ICON,
}
