package scaffold

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

/**
 * A screen whose header scrolls away as the list's first item (written from its one call site,
 * collection.brands.CollectionScreen). The top bar shows once the header has scrolled off; until then the
 * navigation icon is drawn over the header.
 */
@Composable
fun ScreenScaffold(
    listState: LazyListState,
    topBar: @Composable () -> Unit,
    header: @Composable () -> Unit,
    navigationIcon: @Composable () -> Unit,
    content: LazyListScope.() -> Unit,
) {
    // derivedStateOf recomposes the scaffold only when the index crosses zero, not on every scroll
    // offset change. Keyed on listState, so a new state gets a new derivation.
    val headerScrolledOff by remember(listState) { derivedStateOf { listState.firstVisibleItemIndex > 0 } }
    Box(Modifier.fillMaxSize()) {
        LazyColumn(modifier = Modifier.fillMaxSize(), state = listState) {
            // The header is always item 0, so an index above 0 means it has scrolled fully off.
            item { header() }
            content()
        }
        // Drawn after the list inside the Box, so it sits on top of it.
        if (headerScrolledOff) topBar() else navigationIcon()
    }
}
