/*
 * Draws a snapping horizontal row of item cards, each a clamped fraction of the available width,
 * and can advance through them on its own. While auto-scroll is enabled and the carousel is
 * visible, a saved index keys an effect that waits, scrolls to that index, then increments it,
 * which restarts the effect. A separate drag watcher pushes the index negative so the loop ends,
 * and each drag stop calls the scroll-finished callback. The placeholder reserves the same clamped
 * width with no content.
 */
package app.discover.carousel

import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import app.ads.carousel.TorraRixItem
import app.torrarix.TorraRixEntry
import discover.events.CarouselSpec
import impressions.ComposeImpressionEvent
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlin.time.Duration

@Composable
internal fun NewDiscoverCarousel(
    modifier: Modifier,
    listState: LazyListState = rememberLazyListState(),
    items: List<TorraRixItem>,
    visible: Boolean,
    autoScrollDelay: Duration,
    itemWidthFraction: Float,
    impressionSource: CarouselSpec,
    impressionClickEvent: (itemIndex: Int, item: TorraRixItem) -> ComposeImpressionEvent,
    impressionExtras: Map<String, Any?>,
    onClickTorraRixItem: (origin: String, torraRixItem: TorraRixEntry) -> Unit,
    onScrollFinished: () -> Unit = EmptyAction,
) {
    // An empty list renders nothing at all, not even the surrounding box.
    if (items.isEmpty()) return
    BoxWithConstraints(modifier) {
        // Worked once on first composition; the fraction is clamped, so 1.5 becomes 1 and 0.05
        // becomes 0.1.
        val itemWidth = remember { maxWidth * itemWidthFraction.coerceIn(0.1f, 1f) }
        val edgePadding = 16.dp
        // These effects only exist inside this branch, so turning visibility off removes them and
        // cancels any pending scroll.
        if (autoScrollDelay > Duration.ZERO && visible) {
            // Saved so the auto-scroll position survives recreation, starting from whatever item
            // is first visible.
            val currentIndex = rememberSaveable { mutableIntStateOf(listState.firstVisibleItemIndex) }
            // Pixel offset used when auto-scrolling to an item.
            val scrollOffset = with(LocalDensity.current) {
                (itemWidth + edgePadding - maxWidth / 2f - itemWidth / 2f).roundToPx()
            }
            // Stop auto-scrolling once the user drags the carousel.
            LaunchedEffect(listState) {
                listState.interactionSource.interactions
                    .filterIsInstance<DragInteraction>()
                    .first()
                // Any negative value makes the auto-scroll effect return at once; being saved, the
                // stop persists.
                currentIndex.intValue = Int.MIN_VALUE
            }
            // Keyed on the index, so each increment below cancels and relaunches this block,
            // forming the wait-scroll-advance loop.
            LaunchedEffect(currentIndex.intValue) {
                val index = currentIndex.intValue
                // With 3 items, indices 0, 1 and 2 scroll, and reaching 3 ends the loop.
                if (index < 0 || index >= items.size) return@LaunchedEffect
                delay(autoScrollDelay)
                listState.animateScrollToItem(index, scrollOffset)
                currentIndex.intValue = currentIndex.intValue + 1
            }
            // Runs for every drag stop, not just the first, but only while auto-scroll is active.
            LaunchedEffect(listState) {
                listState.interactionSource.interactions
                    .filterIsInstance<DragInteraction.Stop>()
                    .collect {
                        onScrollFinished()
                    }
            }
        }
        // Makes flings settle on item boundaries instead of stopping mid-card.
        val flingBehavior = rememberSnapFlingBehavior(listState)
        LazyRow(
            modifier = Modifier,
            state = listState,
            contentPadding = PaddingValues(horizontal = edgePadding),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            flingBehavior = flingBehavior,
        ) {
            // No key is given, so cards are identified by position.
            itemsIndexed(items) { index, item ->
                TorraRixItemCard(
                    item = item,
                    index = index,
                    width = itemWidth,
                    impressionSource = impressionSource,
                    impressionExtras = impressionExtras,
                    impressionClickEvent = impressionClickEvent,
                    listState = listState,
                    onClick = onClickTorraRixItem,
                )
            }
        }
    }
}

@Composable
internal fun NewDiscoverCarouselPlaceholder(itemWidthFraction: Float) {
    BoxWithConstraints {
        Box(Modifier.width(maxWidth * itemWidthFraction.coerceIn(0.1f, 1f)))
    }
}

/**
 * Default for the scroll-finished callback.
 */
private val EmptyAction: () -> Unit = {}
