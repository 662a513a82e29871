/*
 * Renders an app-bar icon button that shows the support icon content, carries an automation id,
 * and runs the given action when tapped.
 */
package app.helpcenter4

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.compose.automationId
import app.helpcenter.callbacks.OpenHelpCenterAction

class HelpCenterAppBarIcon(
    val onNavigateUp: OpenHelpCenterAction,
    val changed: Int
) {
    @Composable
    operator fun invoke(scope: RowScope) {
        // The icon content is fetched from HelpCenterComposables on every call and becomes the
        // button's content.
        val supportIconIcon = HelpCenterComposables.getSupportIconContent()
        IconButton(
            modifier = Modifier.automationId("HELP_CENTER_CAT_SEARCH_ICON_ID", false),
            onClick = onNavigateUp,
            content = supportIconIcon
        )
    }
}
