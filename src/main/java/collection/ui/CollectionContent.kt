/*
 * Draws the transparent app bar for a collection screen, titled with the collection text, whose
 * back button calls onBackPress.
 */
package collection.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import app.ui.appbar.AppBar
import appbarcolors.appBarColors
import app.collections.CollectionState
import metrics.HeaderMetrics

@Composable
fun CollectionContent(
    onBackPress: () -> Unit,
    headerMetrics: HeaderMetrics,
    topBarHeight: MutableIntState,
    uiState: CollectionState,
) {
    AppBar(
        modifier = Modifier.onGloballyPositioned { coordinates ->
            topBarHeight.intValue = headerMetrics.heightOf(coordinates)
        },
        colors = appBarColors(isTransparent = true),
        title = {
            CollectionTextContent(uiState)
        },
        onBackClick = onBackPress,
    )
}
