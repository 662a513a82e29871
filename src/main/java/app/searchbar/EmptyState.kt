package app.searchbar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A search page's empty state: its [title] over its [description], centred. */
@Composable
fun EmptyState(
    modifier: Modifier,
    title: @Composable () -> Unit,
    description: @Composable () -> Unit,
) {
    // The caller's modifier sizes and places the column. The 8 dp spacing falls only between the
    // title and the description.
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        title()
        description()
    }
}
