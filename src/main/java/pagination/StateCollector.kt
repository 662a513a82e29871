/*
 * Runs as the per-emission action on the holder's state flow and loads the first page only while
 * the state is Initial.
 */
package pagination

import app.paging.EndOfData
import app.paging.LoadResult
import app.paging.WithNewPageData

internal class StateCollector<Page : Any, Item>(
    val holder: PaginationStateHolder<Page, Item>,
) : suspend (PaginationState<Page, Item>) -> Unit {

    override suspend fun invoke(state: PaginationState<Page, Item>) {
        // Load the first page when the state is still initial.
        if (state is PaginationState.Initial) {
            // Loads with the second argument 0, then replaces Initial with Error or End holding no
            // items, or with Idle holding the first page's items and next key; any other state
            // passes through unchanged.
            holder.mutableState.value = when (
                val result = holder.loadPage(
                    holder.initialPage,
                    0,
                )
            ) {
                LoadResult.Error.INSTANCE -> PaginationState.ActiveState.Error(items = emptyList())
                EndOfData.INSTANCE -> PaginationState.ActiveState.End(items = emptyList())
                else -> (result as WithNewPageData<Page, List<Item>>).let { page ->
                    PaginationState.ActiveState.Idle(
                        items = page.data,
                        nextPage = page.nextPage,
                    )
                }
            }
        }
    }
}
