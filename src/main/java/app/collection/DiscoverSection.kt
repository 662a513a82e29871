package app.collection

/**
 * The sections the Discover request asks the server to decorate its response with.
 */
enum class DiscoverSection {
    /**
     * One constant per section the request can ask to be decorated with.
     */
    OFFERS,
    BRANDS,
    BRAND_CATEGORIES,
    COLLECTIONS,
    SMART_CAROUSELS,
    BOOSTS,
    STREAK,
    CLUBS
}
