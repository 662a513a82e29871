package app.ads.carousel

/**
 * Carousel image information
 */
data class CarouselImage(
    val url: String?,
    val altText: String?
)
