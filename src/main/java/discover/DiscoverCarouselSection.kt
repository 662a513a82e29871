/*
 * Section made of a list of carousels, plus the shared relevancy score and analytics event.
 */
package discover

import discover2.DiscoverCarousel

data class DiscoverCarouselSection(
        override val relevancyScore: Double,
        override val analyticsEvent: DiscoverAnalyticsEvent,
        val carousels: List<DiscoverCarousel>
) : DiscoverSection
