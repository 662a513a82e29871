package app.discover.carousel2

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import app.bones2.BonesLocals
import carousel.CarouselLayout
import discover.events.CarouselSpec
import app.ads.carousel.TorraRixItem
import impressions.ImpressionSource
import kotlin.time.Duration
import app.ui.zoom.PagerPageState
import q2.v1_2

/**
 * Shows each item as a carousel page and reports the item under the current page whenever the
 * pager's current page changes, including the first page.
 */
@Composable
fun TorraRix(
    items: List<TorraRixItem>,
    impressionSource: CarouselSpec,
    modifier: Modifier = Modifier,
    autoScrollDuration: Duration? = null,
    style: TorraRixStyle = TorraRixStyle(),
    textStyle: v1_2 = BonesLocals.getBonesSpacing().b,
    extras: Map<String, Any> = emptyMap(),
    itemContent: (item: TorraRixItem, index: Int, impressionSource: ImpressionSource) -> Unit,
    impressionCallback: PagerPageState,
    indexMapper: (Int) -> Int = { page -> (page - impressionCallback.initialPage).mod(items.size) },
    onUserSwipeTorraRixItem: (TorraRixItem) -> Unit
) {
    // Maps a carousel page to the position of its item in the list
    var currentIndexMapper = indexMapper

    // Keyed on Unit, so the collector starts once and reads currentIndexMapper and items as they
    // were captured then; later recompositions do not restart it.
    LaunchedEffect(Unit) {
        // snapshotFlow emits the current page at once and then only when it changes, so swipes and
        // auto-scroll both reach onUserSwipeTorraRixItem.
        snapshotFlow { impressionCallback.currentPage }.collect { page ->
            onUserSwipeTorraRixItem(items[currentIndexMapper(page)])
        }
    }

    // Uses the passed indexMapper, which defaults to a mod formula. mod keeps the result in 0 until
    // items.size even below initialPage: with initialPage 100 and 3 items, page 98 maps to 1. An
    // empty list makes mod throw.
    currentIndexMapper = indexMapper

    // impressionCallback is handed over as the pager state, so initialPage and currentPage above
    // refer to the pager this layout drives.
    CarouselLayout(
        autoScrollDuration = autoScrollDuration,
        itemPeekSize = style.itemPeekSize,
        itemSpacing = style.itemSpacing,
        itemPeekScale = style.itemPeekScale,
        content = { page, pagerState ->
            val index = currentIndexMapper(page)
            CarouselItem(
                item = items[index],
                impressionSource = impressionSource,
                extras = extras,
                modifier = Modifier.aspectRatio(style.itemAspectRatio),
                textStyle = textStyle,
                itemContent = itemContent,
                index = index,
                shape = pagerState
            )
        },
        modifier = modifier,
        shadow = style.shadow,
        registerPagerState = impressionCallback
    )
}
