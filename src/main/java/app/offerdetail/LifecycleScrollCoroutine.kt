package app.offerdetail

import androidx.compose.runtime.State
import app.ui.zoom.CarouselAlphaState
import kotlinx.coroutines.CoroutineScope

// Once the list is at or past item 4, moves it back to item 4 at the remembered offset.
internal class LifecycleScrollCoroutine(
    private val stateHolder: CarouselAlphaState,
    private val indexState: State<Int>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (stateHolder.lazyListState.firstVisibleItemIndex >= 4) {
            val targetIndex = indexState.value
            // The value from indexState is a pixel offset into item 4, not an index. Lists still
            // above item 4 are left where they are.
            stateHolder.lazyListState.scrollToItem(4, targetIndex)
        }
    }
}
