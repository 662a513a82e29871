/*
 * Renders a discover carousel from a FlowState of CarouselSpec. An empty state draws nothing, a
 * loading state draws a skeleton, and a success state draws the live carousel with the state's
 * items and scroll delay. Both visible states build the same style from the constants below.
 * Impression, click, header and pager arguments are passed straight through to the carousel.
 */
package discover.ui2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ads.carousel.TorraRixItem
import app.bones2.ShadowStyles
import app.discover.carousel2.TorraRix
import app.discover.carousel2.TorraRixStyle
import app.discover.skeleton.TorraRixSkeleton
import app.flow.state.FlowState
import app.ui.zoom.PagerPageState
import app.ui.zoom.rememberPagerPageState
import automation.automationId
import discover.events.CarouselSpec
import impressions.ImpressionSource
import tracking.ImpressionInfo

/**
 * Gap between pager pages and the carousel's side inset; both are 12 dp and go into every
 * TorraRixStyle built here.
 */
private val PAGER_SPACING: Dp = Dp(value = 12f)
private val PADDING_HORIZONTAL: Dp = Dp(value = 12f)
/**
 * Passed to the style as visibleItemFraction.
 */
private const val VISIBLE_ITEM_FRACTION = 0.8f

//The width of the next item in the carousel which is partially visible
private const val NEXT_ITEM_WIDTH = 2f

@Composable
fun render(
    state: FlowState<CarouselSpec>,
    impressionSource: ImpressionSource,
    modifier: Modifier = Modifier,
    pagerState: PagerPageState = rememberPagerPageState(),
    additionalHeaders: kotlin.collections.Map<String, Any> = emptyMap(),
    onImpression: (TorraRixItem, Int, ImpressionInfo) -> Unit = { _, _, _ -> },
    onClick: (TorraRixItem) -> Unit = {},
) {
    // The branches cover EmptyState, LoadingState and SuccessState; only in the success branch
    // does the smart cast make items and scrollDelay readable.
    when (state) {
        is FlowState.EmptyState,
        -> {
            // Nothing is shown for an empty carousel
        }
        is FlowState.LoadingState -> {
            // Holds the same values as the success style, so the skeleton takes the shape of the
            // loaded carousel.
            val style = TorraRixStyle(
                pagerSpacing = PAGER_SPACING,
                horizontalPadding = PADDING_HORIZONTAL,
                visibleItemFraction = VISIBLE_ITEM_FRACTION,
                nextItemWidth = NEXT_ITEM_WIDTH,
                shadowStyle = ShadowStyles.instance.shadows,
            )
            // Builds its padding from a fresh Modifier, 8 dp on top and 16 dp below, rather than
            // from the modifier parameter.
            TorraRixSkeleton(
                modifier = Modifier.padding(top = 8.dp, bottom = 16.dp).fillMaxWidth(),
                carouselStyle = style,
            )
        }
        is FlowState.SuccessState -> {
            val style = TorraRixStyle(
                pagerSpacing = PAGER_SPACING,
                horizontalPadding = PADDING_HORIZONTAL,
                visibleItemFraction = VISIBLE_ITEM_FRACTION,
                nextItemWidth = NEXT_ITEM_WIDTH,
                shadowStyle = ShadowStyles.instance.shadows,
            )
            // Adds 8 dp vertical padding, full width and the discover_carousel automation id to
            // the caller's modifier before it reaches the carousel.
            TorraRix(
                data = state.items,
                impressionSource = impressionSource,
                modifier = modifier.padding(vertical = 8.dp).fillMaxWidth()
                    .automationId("discover_carousel", false),
                scrollDelay = state.scrollDelay,
                carouselStyle = style,
                null,
                additionalHeaders = additionalHeaders,
                onImpression = onImpression,
                pagerState = pagerState,
                null,
                onClick = onClick,
            )
        }
    }
}
