/*
 * Adds one lazy-row item per carousel entry, keyed by its carousel id, with a content type that is
 * null for every entry.
 */
package collection.brands

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import app.ads.carousel.TorraRixItem
import ads.model.Media
import discover.events.CarouselEventFactory

fun LazyListScope.CarouselRowContent(
    items: List<TorraRixItem>,
    itemSpacing: Float,
    state: LazyListState,
    analytics: CarouselEventFactory,
    onItemClick: (String, Media) -> Unit,
) {
    // Lazy-list keys must be unique, so two entries with the same carousel id make the list throw.
    items(
        count = items.size,
        key = IndexedItemContent(0, items) { _, item -> item.carouselId },
        contentType = ItemKeyLookup(0, items),
    ) { position ->
        CarouselItemContent(items, itemSpacing, state, analytics, onItemClick, position)
    }
}
