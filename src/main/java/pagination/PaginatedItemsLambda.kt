/*
 * Hands this page index and the current active state's item count to a suspending callback.
 */
package pagination

internal class PaginatedItemsLambda<Page : Any, Item>(
    val pageIndex: Int,
    val itemContent: suspend (Int, Int) -> Unit,
    val state: PaginationState<Page, Item>,
) {

    suspend fun invokeSuspend() {
        val pageSize = (state as PaginationState.ActiveState).items.size
        itemContent(pageIndex, pageSize)
    }
}
