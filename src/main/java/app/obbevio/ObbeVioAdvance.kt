package app.obbevio

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

/**
 * Advances the guide by one page, or invokes [onComplete] when the pager cannot scroll any further.
 *
 * @param pagerState Shared pager state backing the horizontal page carousel.
 * @param onComplete Completion action invoked once the final page has been accepted.
 */
@OptIn(ExperimentalFoundationApi::class)
suspend fun CoroutineScope.ObbeVioAdvance(
    pagerState: PagerState,
    onComplete: () -> Unit,
) {
    // When the pager cannot scroll forward, the click completes the guide instead of animating.
    if (pagerState.canScrollForward) {
        // Suspends until the scroll animation finishes, so it must run inside a launched
        // coroutine.
        pagerState.animateScrollToPage(pagerState.currentPage + 1)
    } else {
        // Also reached when there are no pages at all, because an empty pager cannot scroll
        // forward.
        onComplete()
    }
}
