package app.rewards.detail2

import androidx.compose.foundation.lazy.LazyListState
import app.discover.state.CarouselState
import app.discover.state.DiscoverScreenState
import kotlinx.coroutines.CoroutineScope

internal class PageLoadCoroutine(
    private val state: DiscoverScreenState,
    private val pagerState: LazyListState,
) {

    // Scrolls back to the top when the list rests exactly at the start of its second item.
    suspend fun run(scope: CoroutineScope) {
        // Throws unless state is Loaded. Does nothing when the carousel is Empty.
        if ((state as DiscoverScreenState.Loaded).carouselState !is CarouselState.Empty) {
            // An offset of 0 means item 1 is exactly at the top; any partial scroll leaves the
            // position as it is.
            if (pagerState.firstVisibleItemIndex == 1 && pagerState.firstVisibleItemScrollOffset == 0) {
                pagerState.animateScrollToItem(0)
            }
        }
    }
}
