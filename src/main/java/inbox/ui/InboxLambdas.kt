package inbox.ui

import androidx.compose.runtime.Composable
import app.pointicon.TextComponent
import app.resources4.StringIds
import ui.strings.LocaleStrings

object InboxLambdas {
    /**
     * The title is the inbox's title string, whatever the number of notifications.
     */
    val titleLambda: @Composable () -> Unit = {
        TextComponent(text = LocaleStrings.quantityStringResource(StringIds.inbox_title))
    }
}
