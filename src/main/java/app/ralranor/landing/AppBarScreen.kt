/*
 * Builds the screen's top bar. It is a titled AppBar whose back arrow calls onBackClick and whose
 * single action button calls onInfoButtonClick, drawing its icon from InfoButtonIcons.
 */
package app.ralranor.landing

import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.pointicon.TextComponent
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import app.ui.appbar.AppBar
import app.ui.appbar.appBarStyle
import automation.automationId

/**
 * Each callback runs only when its button is clicked. The title string is shown as given through
 * TextComponent.
 */
@Composable
fun AppBarScreen(
    onBackClick: () -> Unit,
    onInfoButtonClick: () -> Unit,
    appBarTitle: String
) {
    // The app's app bar with a back arrow (dropped: the zoom state, no counterpart).
    AppBar(
        title = { TextComponent(appBarTitle) },
        style = appBarStyle(showBackButton = true),
        backgroundColor = MaterialTheme.colors.surface,
        navigationIcon = { IconButton(onClick = onBackClick) { Icon(Icons.Filled.ArrowBack, contentDescription = "Back") } },
        actions = { IconButton(
            onClick = { onInfoButtonClick() },
            modifier = Modifier.automationId("info_button_automation_id", false),
            content = InfoButtonIcons.infoButtonIcon
        )},
    )
}
