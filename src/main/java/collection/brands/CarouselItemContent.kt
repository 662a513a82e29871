/*
 * Renders one carousel entry, using the player-based item for video ads and the discover item
 * otherwise. Both get the same width, a 2:1 aspect ratio and the same test tag. A click on either
 * sends a COLLECTIONS analytics event, then calls onItemClick with the item's carousel id and
 * media.
 */
package collection.brands

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ads.carousel.TorraRixItem
import ads.model.Media
import discover.events.CarouselEventFactory
import discover.events.CarouselSpec
import app.discover.carousel2.CarouselItem as DiscoverCarouselItem
import app.player.CarouselItem as PlayerCarouselItem
import app.util.longset.testTag

@Composable
fun CarouselItemContent(
    items: List<TorraRixItem>,
    spacing: Float,
    state: LazyListState,
    analytics: CarouselEventFactory,
    onItemClick: (String, Media) -> Unit,
    position: Int,
) {
    // position must be a valid index into items, or the lookup throws.
    val item = items[position]
    val isVideo = item.isVideoAd()
    // With spacing 252, the width is 252 dp, and aspectRatio(2f) with matchHeightConstraintsFirst
    // false gives a height of 126 dp.
    val modifier = Modifier
        .width(spacing.dp)
        .aspectRatio(2f, matchHeightConstraintsFirst = false)
        .testTag("collections_carousel_item", false)
    if (isVideo) {
        // The video branch builds its click lambda inline and ignores the three callback
        // arguments, doing the same work as CarouselItemClick.
        PlayerCarouselItem(
            position = position,
            modifier = modifier,
            state = state,
            carouselSpec = CarouselSpec.COLLECTIONS,
            item = item,
            onItemClick = { _, _, _ ->
                analytics.create(
                    position = position,
                    carouselSpec = CarouselSpec.COLLECTIONS,
                    item = item,
                    extraSpec = emptyMap(),
                ).send()
                onItemClick(item.carouselId, item.media)
            },
            enabled = true,
        )
    } else {
        DiscoverCarouselItem(
            position = position,
            modifier = modifier,
            state = state,
            carouselSpec = CarouselSpec.COLLECTIONS,
            item = item,
            onItemClick = CarouselItemClick(analytics, position, item, onItemClick),
            enabled = true,
        )
    }
}
