/*
 * Holds a composable lambda that shows the boost list page title as localized text.
 */
package app.animation2

import androidx.compose.runtime.Composable
import app.pointicon.TextComponent
import app.resources4.StringIds
import ui.strings.LocaleStrings

internal val melleRexTitle: @Composable () -> Unit = {
    TextComponent(
        text = LocaleStrings.stringResource(StringIds.boost_list_page_title),
    )
}
