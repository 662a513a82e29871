/*
 * Carousel of merchant cards, with a layout and an optional analytics event.
 */
package offers

data class ShopCarousel(
    val layout: Carousel.Layout,
    override val analytics: AnalyticsEvent?,
    val merchantCards: List<ShopMerchantCard>
) : Carousel
