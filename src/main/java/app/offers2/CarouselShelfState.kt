/*
 * Models a carousel shelf as a loading placeholder or a loaded list of TorraRixItem entries with
 * auto-scroll settings and an item click callback. Loading has an empty tag, is visible and is
 * disabled, while Success reports not visible.
 */
package app.offers2

import app.ads.carousel.TorraRixItem
import ads.model.Media
import discover.DiscoverAnalyticsEvent
import kotlin.time.Duration

/**
 * Types for Carousel Shelf and its sub states
 */
sealed interface CarouselShelfState : ShelfEntry {
    data class Loading(
        override val rank: Double,
        override val analyticsEvent: DiscoverAnalyticsEvent? = null
    ) : CarouselShelfState {
        override val tag: String
            get() = ""

        override val isVisible: Boolean
            get() = true

        override val isEnabled: Boolean
            get() = false
    }

    data class Success(
        override val rank: Double,
        override val analyticsEvent: DiscoverAnalyticsEvent?,
        val items: List<TorraRixItem>,
        val autoScrollTimer: Duration,
        val autoScrollEnabled: Boolean,
        val onClickTorraRixItem: (carouselId: String, item: Media) -> Unit
    ) : CarouselShelfState {
        /**
         * This is evaluated once at construction, so an empty items list gives true and any item
         * gives false.
         */
        override val isEnabled: Boolean = items.isEmpty()
        override val isVisible: Boolean
            get() = false
        override val tag: String = "carousel_section"
    }
}
