package app.ralranor.landing

import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.fullscreen.FullscreenDefaults
import app.pointicon.TextComponent
import app.ui.appbar.BonesAppBar
import automation.automationId

/**
 * Holds no state. Back and info clicks are handed to the caller.
 */
@Composable
fun AppBarScreen(
    onBackClick: () -> Unit,
    onInfoButtonClick: () -> Unit,
    appBarTitle: String
) {
    BonesAppBar(
        title = { TextComponent(appBarTitle) },
        onBackClick = onBackClick,
        zoomState = FullscreenDefaults.zoomState(false, true),
        actions = { IconButton(
            onClick = { onInfoButtonClick() },
            modifier = Modifier.automationId("info_button_automation_id", false),
            content = InfoButtonIcons.infoButtonIcon
        )},
    )
}
