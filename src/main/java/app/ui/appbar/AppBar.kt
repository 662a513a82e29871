package app.ui.appbar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.AppBarDefaults
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** How an app bar looks: whether it shows a back arrow and whether it is drawn flat over the content. */
data class AppBarStyle(val showBackButton: Boolean, val transparent: Boolean = false)

/**
 * Keyed on transparent, so a new style is made only when that flag changes; it never shows a back
 * arrow.
 */
@Composable
fun rememberAppBarStyle(transparent: Boolean): AppBarStyle =
    remember(transparent) { AppBarStyle(showBackButton = false, transparent = transparent) }

/**
 * Not remembered, so each call makes a new but equal style; this style is never transparent.
 */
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
            // A null navigationIcon leaves the navigation slot empty.
            null
        },
        actions = { onHelpActionClick() },
    )
}

/**
 * A top app bar with a title, a navigation icon and actions (ScanControls' form); a transparent
 * style draws it without elevation.
 */
@Composable
fun AppBar(
    title: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    style: AppBarStyle,
    backgroundColor: Color,
    navigationIcon: @Composable () -> Unit,
    actions: @Composable RowScope.() -> Unit,
) {
    // Only transparent is read here: the caller's navigationIcon, not showBackButton, decides what
    // sits at the start. A transparent style gives zero elevation.
    TopAppBar(
        title = title,
        modifier = modifier,
        navigationIcon = navigationIcon,
        actions = actions,
        backgroundColor = backgroundColor,
        elevation = if (style.transparent) 0.dp else AppBarDefaults.TopAppBarElevation,
    )
}
