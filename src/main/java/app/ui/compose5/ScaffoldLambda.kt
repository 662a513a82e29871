/*
 * Builds a composable that draws WeGoMenu with the given modifier and the shared WatchList spacer
 * and title slots.
 */
package app.ui.compose5

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.menu.WeGoMenu

fun rootViewContent(modifier: Modifier): @Composable () -> Unit = {
    WeGoMenu(
        modifier = modifier,
        contentSpacer = WatchList.spacerLambda,
        contentTitle = WatchList.titleLambda,
    )
}
