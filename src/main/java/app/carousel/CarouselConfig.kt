package app.carousel

/** Carousel settings sent by the server. */
class CarouselConfig {
    /** Where a carousel card shows its text relative to the image. */
    enum class CarouselLayout {
        /**
         * There are two placements only: text above the image or below it.
         */
        TEXT_TOP,
        TEXT_BOTTOM
    }
}
