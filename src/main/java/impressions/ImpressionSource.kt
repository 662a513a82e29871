package impressions

/**
 * The screen an impression or click was seen on; screenName is the value sent as screen_name.
 */
enum class ImpressionSource {
    DISCOVER,
    COLLECTIONS,
    BRAND_DETAIL,
    BRAND_SEARCH,
    CLUBS_LANDING,
    OFFER_DETAIL,
    OFFER_LIST,
    RETAILER_DETAIL,
    GAME_SCREEN,
    POINTS_HUB,
    NOTIFICATIONS,
    SOCIAL_ACTIVITY,
    SOCIAL_PROFILE,
    RECEIPT_DETAIL;

    /**
     * This is the enum name in lowercase, for example BRAND_DETAIL gives "brand_detail". Renaming
     * a constant changes the value sent.
     */
    val screenName: String get() = name.lowercase()

    fun screenName(): String = screenName
}
