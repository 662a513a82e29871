package collection.brands

import ads.model.Media
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ads.carousel.TorraRixItem
import discover.events.CarouselEventFactory

// Moved, same content, from CollectionScreen.kt (the rewrite of its compiled form): only the list builder's carousel
// section (BrandsHeaderItemLambda) calls it, which waits for the CarouselItem chain (see CollectionScreen).

/**
 * The collection's carousel row, 16dp below the section above; the event factory is created once.
 */
@Composable
fun OffersList(
    items: List<TorraRixItem>,
    onClickTorraRixItem: (String, Media) -> Unit,
) {
    // Remembered so every recomposition hands the same factory to the carousel.
    val carouselEventFactory = remember { CarouselEventFactory }
    // Keeps the carousel's scroll position across recompositions and recreation.
    val lazyRowState = rememberLazyListState()
    Box(Modifier.padding(top = 16.dp)) {
        CarouselBoxContent(lazyRowState, items, carouselEventFactory, onClickTorraRixItem)
    }
}
