/*
 * Keeps the pagination state in a state flow that starts at Initial. Collecting state runs a
 * StateCollector on each emission, which performs the first load, and onItem performs later loads
 * as displayed items near the end. Each later load moves Idle to Loading, then to Error, End, or
 * Idle with the new page appended.
 */
package pagination

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.onEach
import app.paging.EndOfData
import app.paging.LoadResult
import app.paging.WithNewPageData

internal class PaginationStateHolder<Page : Any, Item>(
    val pageSize: Int,
    val loadPage: suspend (Page, Int) -> LoadResult<Page, List<Item>>,
) {

    // The first page is requested with an empty key.
    @Suppress("UNCHECKED_CAST")
    val initialPage = "" as Page
    val mutableState = MutableStateFlow<PaginationState<Page, Item>>(PaginationState.Initial)
    public val state: Flow<PaginationState<Page, Item>> = mutableState.onEach(StateCollector(this))

    public suspend fun onItem(index: Int, total: Int) {
        val state = mutableState.value

        if (state !is PaginationState.ActiveState.Idle<Page, Item>) return
        // Only load once the item is within pageSize items of the end.
        if (index + 1 < total - pageSize) return

        // Set before the suspending load so that calls arriving in the meantime return at the Idle
        // check.
        mutableState.value = PaginationState.ActiveState.Loading(items = state.items)

        // The current item count is passed as the second argument, and the items already held are
        // kept in every outcome.
        when (val result = loadPage(state.nextPage, state.items.size)) {
            LoadResult.Error.INSTANCE -> mutableState.value = PaginationState.ActiveState.Error(
                items = state.items,
            )
            EndOfData.INSTANCE -> mutableState.value = PaginationState.ActiveState.End(
                items = state.items,
            )
            else -> (result as WithNewPageData<Page, List<Item>>).let { page ->
                mutableState.value = PaginationState.ActiveState.Idle(
                    items = state.items + page.data,
                    nextPage = page.nextPage,
                )
            }
        }
    }
}
