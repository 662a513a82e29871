package app.offerdetail

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope

// Scrolls the retailer list back to the first item.
class OfferRetailersLoadCoroutine(
    val lazyListState: LazyListState,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is unused; scrollToItem jumps without animation and suspends until the layout is
     * done.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        lazyListState.scrollToItem(0)
    }
}
