/*
 * Click handler for a non-video carousel item: it sends a COLLECTIONS carousel analytics event for
 * the item's position, then passes the item's carousel id and media to onItemClick.
 */
package collection.brands

import app.ads.carousel.TorraRixItem
import discover.events.CarouselEventFactory
import discover.events.CarouselSpec
import impressions.ImpressionSource
import ads.model.Media

class CarouselItemClick(
    private val analytics: CarouselEventFactory,
    private val position: Int,
    private val item: TorraRixItem,
    private val onItemClick: (String, Media) -> Unit,
) : (TorraRixItem, Int, ImpressionSource) -> Unit {
    /**
     * The three arguments are ignored and the item and position captured at construction are used
     * instead; the event is sent before the navigation callback runs.
     */
    override fun invoke(
        clickedItem: TorraRixItem,
        index: Int,
        source: ImpressionSource,
    ) {
        analytics.create(
            position = position,
            carouselSpec = CarouselSpec.COLLECTIONS,
            item = item,
            extraSpec = emptyMap(),
        ).send()
        onItemClick(item.carouselId, item.media)
    }
}
