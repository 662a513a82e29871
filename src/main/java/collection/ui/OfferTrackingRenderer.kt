/*
 * Builds the tracking payload for a carousel item: each call asks the shared CarouselEventFactory
 * for an event with the item's index, the collections spec and the collection id as collection_id.
 */
package collection.ui

import discover.events.CarouselEventFactory
import app.ads.carousel.TorraRixItem
import app.collections.CollectionState
import discover.events.CarouselSpec

class OfferTrackingRenderer(
    private val tracker: CarouselEventFactory,
    private val collection: CollectionState.Success
) : (Int, TorraRixItem) -> EventPayload {
    override fun invoke(index: Int, item: TorraRixItem): EventPayload {
        return tracker.create(
            index = index,
            spec = CarouselSpec.COLLECTIONS,
            item = item,
            params = mapOf<String, Any?>(
                "collection_id" to collection.collectionId
            )
        )
    }
}
