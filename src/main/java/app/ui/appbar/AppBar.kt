package app.ui.appbar

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable

/** How an app bar looks: whether it shows a back arrow. */
data class AppBarStyle(val showBackButton: Boolean)

fun appBarStyle(showBackButton: Boolean = false): AppBarStyle = AppBarStyle(showBackButton)

/**
 * A top app bar with an optional back arrow that calls [onExitOrBack] and the actions that
 * [onHelpActionClick] draws at its end.
 */
@Composable
fun AppBar(
    onHelpActionClick: @Composable () -> Unit,
    style: AppBarStyle,
    onExitOrBack: () -> Unit,
) {
    TopAppBar(
        title = {},
        navigationIcon = if (style.showBackButton) {
            { IconButton(onClick = onExitOrBack) { Icon(Icons.Filled.ArrowBack, contentDescription = "Back") } }
        } else {
            null
        },
        actions = { onHelpActionClick() },
    )
}
