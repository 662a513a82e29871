package app.discover.carousel2

import app.ads.carousel.TorraRixItem
import app.ui.zoom.PagerPageState
import kotlin.jvm.internal.Ref.ObjectRef
import kotlinx.coroutines.flow.filterIsInstance

/**
 * Listens to the pager's interactions and, for each [f1.a_2.c_2] emitted, maps the current
 * page through [pageResolver] and fires [onItemVisible] with the matching [TorraRixItem]
 * when the resolved index lies within [items].
 */
suspend fun torraRixEffect(
    carouselState: PagerPageState,
    pageResolver: ObjectRef<(Int) -> Int>,
    items: List<TorraRixItem>,
    onItemVisible: (TorraRixItem) -> Unit,
) {
    carouselState.pagerState.interactionSource.interactions
        .filterIsInstance<f1.a_2.c_2>()
        .collect {
            // pageResolver is read on each emission, so swapping its element changes the mapping
            // without restarting collection.
            val originalIndex = pageResolver.element(carouselState.pagerState.currentPage)
            // Resolved indices outside items are dropped silently rather than throwing.
            if (originalIndex >= 0 && originalIndex < items.size) {
                onItemVisible(items[originalIndex])
            }
        }
}
