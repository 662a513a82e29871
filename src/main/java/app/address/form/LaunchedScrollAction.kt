/*
 * Click handler that starts two independent coroutines in the given scope, one built from the list
 * state and one from the pager state, both with the same index.
 */
package app.address.form

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LaunchedScrollAction(
    private val scope: CoroutineScope,
    private val listState: LazyListState,
    private val index: Int,
    private val scrollState: PagerState,
) : Function0<Unit> {
    override fun invoke() {
        scope.launch(
            block = ThumbnailPageScroll(
                listState,
                index,
                null,
            ),
        )
        // The first launch is not awaited, so both coroutines run concurrently and their finishing
        // order is not fixed.
        scope.launch(
            block = ThumbnailScrollEffect(
                scrollState,
                index,
                null,
            ),
        )
    }
}
