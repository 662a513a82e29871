/*
 * Shows a list in a LazyColumn. While more pages exist, it appends a loader row whose entry into
 * composition requests the next page.
 */
package paging

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier

/**
 * Lazy column of [items]; while [hasLoader] is set, [pagingLoaderBuilder] is shown after the
 * last item and [onLoadNextPage] is requested.
 */
@Composable
public fun <T> PagingList(
    items: List<T>,
    pagingLoaderBuilder: @Composable () -> Unit,
    itemBuilder: @Composable (T) -> Unit,
    onLoadNextPage: () -> Unit,
    hasLoader: Boolean,
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState(),
    userScrollEnabled: Boolean = true,
) {
    LazyColumn(
        modifier = modifier,
        state = state,
        userScrollEnabled = userScrollEnabled,
    ) {
        items(items) { item ->
            itemBuilder(item)
        }
        // With hasLoader false, no loader row is emitted, so onLoadNextPage is never called.
        if (hasLoader) {
            item {
                pagingLoaderBuilder()
                // LaunchedEffect(Unit) runs once each time this item enters composition. Showing
                // the loader requests one page, and it fires again only if the item leaves
                // composition and comes back.
                LaunchedEffect(Unit) { onLoadNextPage() }
            }
        }
    }
}
