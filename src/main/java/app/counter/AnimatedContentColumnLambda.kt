/*
 * Composes a carousel section inside a sheet scope. It shows a header for the pager's current page
 * and the offer list, and the section's carousel layout decides whether the header sits above or
 * below the list.
 */
package app.counter

import androidx.compose.runtime.Composable
import app.carousel.CarouselConfig.CarouselLayout
import app.layout.ApplyABSheetScope
import app.nexus.cards.TitledItem
import app.pager.CarouselPagerState
import checkout.ui.ShopSection.Content.CarouselSection

private class AnimatedContentColumnLambda(
    private val layout: CarouselSection,
    private val items: List<TitledItem>,
    private val pagerState: CarouselPagerState,
) {
    @Composable
    fun ApplyABSheetScope.invoke() {
        // Any layout other than TEXT_TOP or TEXT_BOTTOM renders nothing.
        when (layout.carouselLayout) {
            CarouselLayout.TEXT_TOP -> {
                // The title and subtitle are read at pagerState.currentPage(), so that page must
                // be a valid index into items or the lookup throws.
                Header(
                    title = items[pagerState.currentPage()].title,
                    subtitle = items[pagerState.currentPage()].subtitle
                )
                OfferListContent(
                    items = items,
                    pagerState = pagerState
                )
            }

            CarouselLayout.TEXT_BOTTOM -> {
                OfferListContent(
                    items = items,
                    pagerState = pagerState
                )
                Header(
                    title = items[pagerState.currentPage()].title,
                    subtitle = items[pagerState.currentPage()].subtitle
                )
            }

            else -> {

            }
        }
    }
}
