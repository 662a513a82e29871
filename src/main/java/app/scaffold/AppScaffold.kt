package app.scaffold

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The app's screen scaffold over Material's: the top bar is raised once [listState]'s list has scrolled off its
 * first item, so it stands apart from the content under it.
 */
@Composable
fun AppScaffold(
    modifier: Modifier = Modifier,
    listState: LazyListState,
    scaffoldState: ScaffoldState,
    topBar: @Composable () -> Unit,
    snackbarHost: @Composable (SnackbarHostState) -> Unit,
    content: @Composable (PaddingValues) -> Unit,
) {
    // Keyed on listState, so a new list gets its own derived state. derivedStateOf recomposes only
    // when the boolean flips, not on every scrolled pixel.
    val scrolled by remember(listState) {
        // Example: index 0 with offset 0 stays flat; index 0 with offset 1, or any index above 0,
        // raises the bar.
        derivedStateOf { listState.firstVisibleItemIndex > 0 || listState.firstVisibleItemScrollOffset > 0 }
    }
    Scaffold(
        modifier = modifier,
        scaffoldState = scaffoldState,
        topBar = { Surface(elevation = if (scrolled) 4.dp else 0.dp) { topBar() } },
        snackbarHost = snackbarHost,
        content = content,
    )
}
