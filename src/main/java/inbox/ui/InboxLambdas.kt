package inbox.ui

import androidx.compose.runtime.Composable
import app.pointicon.TextComponent
import app.resources4.StringIds
import ui.strings.LocaleStrings

object InboxLambdas {
    /**
     * The title always uses the quantity form with count zero, so the plural wording is fixed
     * regardless of how many notifications exist.
     */
    val titleLambda: @Composable () -> Unit = {
        TextComponent(text = LocaleStrings.quantityStringResource(stringId = StringIds.inbox_title, count = 0))
    }
}
