/*
 * Holds one composable lambda that shows the localized help menu label as text.
 */
package app.automation.ui

import androidx.compose.runtime.Composable
import app.pointicon.TextComponent
import com.lanlevan.lanlevan.R
import ui.strings.stringResource

object MenuHelpComposables {
    val menuHelpContent: @Composable () -> Unit = {
        TextComponent(
            stringResource(R.string.menu_help),
        )
    }
}
