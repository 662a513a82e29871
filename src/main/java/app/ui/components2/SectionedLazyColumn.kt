package app.ui.components2

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable

/** A lazy list of [items] between a [header] and a [footer] that scroll with them. */
@Composable
fun <T> SectionedLazyColumn(
    items: List<T>,
    header: @Composable () -> Unit,
    footer: @Composable () -> Unit,
    itemContent: @Composable (T) -> Unit,
    state: LazyListState,
) {
    LazyColumn(state = state) {
        // The header and footer are single lazy items, so they scroll away with the list and are
        // composed only near the viewport.
        item { header() }
        items(items) { itemContent(it) }
        item { footer() }
    }
}
