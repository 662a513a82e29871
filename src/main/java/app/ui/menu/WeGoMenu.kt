package app.ui.menu

import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * The menu frame the loading points chip draws (app.ui.compose5.rootViewContent): the title slot, then the spacer
 * slot filling the rest of the row. Written from its one call site (slot order and row layout).
 */
@Composable
fun WeGoMenu(
    modifier: Modifier = Modifier,
    contentSpacer: @Composable () -> Unit,
    contentTitle: @Composable () -> Unit,
) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        contentTitle()
        contentSpacer()
    }
}
