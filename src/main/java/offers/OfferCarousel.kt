/*
 * Carousel of offer suggestions, with a layout and an optional analytics event.
 */
package offers

data class OfferCarousel(
    val layout: Carousel.Layout,
    override val analytics: AnalyticsEvent?,
    val offerSuggestions: List<OfferSuggestion>
) : Carousel
