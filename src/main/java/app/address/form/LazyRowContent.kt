/*
 * Fills a lazy row with one item per pager page, each drawn by LazyRowItemContent with the shared
 * scope, both states and the caller's content.
 */
package app.address.form

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import kotlinx.coroutines.CoroutineScope

class LazyRowContent(
    private val flags: Int,
    private val scope: CoroutineScope,
    private val itemContent: @Composable (Int, Int) -> Unit,
    private val listState: LazyListState,
    private val scrollState: PagerState,
) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyRow: LazyListScope) {
        // pageCount is read each time the row content runs, so the item count follows the pager;
        // with key null, items are identified by position.
        val count = scrollState.pageCount
        lazyRow.items(
            count = count,
            key = null,
            itemContent = composableLambdaInstance(
                2073138226,
                true,
                LazyRowItemContent(flags, scope, itemContent, listState, scrollState),
            ),
        )
    }
}
