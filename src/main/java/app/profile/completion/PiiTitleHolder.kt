/*
 * Keeps one composable lambda, built once with the object, that shows the pii_title_redemption
 * string through TextComponent.
 */
package app.profile.completion

import androidx.compose.runtime.Composable
import app.pointicon.TextComponent
import app.resources4.StringIds
import ui.strings.stringResource

object PiiTitleHolder {

    internal val piiTitleContent: @Composable () -> Unit = {
        TextComponent(taskText = stringResource(id = StringIds.pii_title_redemption))
    }

}
