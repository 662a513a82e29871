/*
 * Lays out a horizontally scrolling row of carousel items that snaps to an item after a fling,
 * with each item 70% of the available width. Building, analytics and clicks for each item are
 * handed to CarouselRowContent.
 */
package collection.brands

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.lazy.LazyListState
import app.ads.carousel.TorraRixItem
import ads.model.Media
import discover.events.CarouselEventFactory

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun CarouselBoxContent(
    state: LazyListState,
    items: List<TorraRixItem>,
    analytics: CarouselEventFactory,
    onItemClick: (String, Media) -> Unit,
) {
    BoxWithConstraints {
        // remember has no keys, so the width is worked out once and a later change of maxWidth
        // keeps the first value; in a 360 dp wide box the width is 252 dp.
        val itemWidth = remember { maxWidth * 0.7f }
        LazyRow(
            state = state,
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            contentPadding = PaddingValues(horizontal = 16.dp),
            flingBehavior = rememberSnapFlingBehavior(state),
        ) {
            // The width travels as a raw dp number (itemWidth.value) and is turned back into dp by
            // CarouselItemContent.
            CarouselRowContent(items, itemWidth.value, state, analytics, onItemClick)
        }
    }
}
