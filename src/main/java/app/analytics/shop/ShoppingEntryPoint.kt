package app.analytics.shop

/**
 * Where a merchant launch started; sent as launch_source (the name in lowercase) and carried by
 * the merchant route's launch_source argument.
 */
enum class ShoppingEntryPoint {
    /**
     * Renaming a constant changes the sent launch_source value and the route argument.
     */
    TRANSITION,
    DEEPLINK,
    NEXUS,
    OFFER_DETAIL,
}
