package impressions

/**
 * Position and source of an item in a carousel, read for the index and screen_name attributes.
 */
interface CarouselImpressionData {
    /**
     * The item's position in the carousel, sent as the index attribute.
     */
    val currentIndex: Int
    val impressionSource: ImpressionSource
}
