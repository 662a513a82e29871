/*
 * Shows the Discover carousel as one lazy list item, inside a box filled with the theme's base
 * surface color and drawn above lower-zIndex siblings; item selections and user swipes go straight
 * to the caller's callbacks.
 */
package app.rewards.detail2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex
import app.ads.carousel.TorraRixItem
import app.analytics.AnalyticsContext
import app.discover.state.DiscoverScreenState
import app.discover.ui.CarouselPagerState
import discover.events.CarouselSpec
import discover.ui2.DiscoverCarousel
import app.theme.AppTheme

@Composable
internal fun LazyItemScope.DiscoverCarouselItem(
    state: DiscoverScreenState,
    pagerState: CarouselPagerState,
    onClickTorraRixItem: (TorraRixItem, Int, AnalyticsContext) -> Unit,
    onUserSwipeTorraRixItem: (TorraRixItem) -> Unit,
) {
    Box(
        Modifier
            .background(AppTheme.colors.surface.base)
            .zIndex(1f)
    ) {
        // The cast requires a Loaded state, and any other state throws ClassCastException; the
        // carousel always uses the DISCOVER spec.
        DiscoverCarousel(
            state = (state as DiscoverScreenState.Loaded).carouselState,
            spec = CarouselSpec.DISCOVER,
            pagerState = pagerState,
            onSelectItem = onClickTorraRixItem,
            onUserSwipeCard = onUserSwipeTorraRixItem
        )
    }
}
