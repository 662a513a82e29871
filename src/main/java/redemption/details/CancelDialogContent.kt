/*
 * Holds a title and a subtitle composable for a cancel dialog. Each one draws a single Text with
 * its own automation id and a localized string.
 */
package redemption.details

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import automation.automationId
import app.pointicon.TextComponent as Text
import ui.strings.LocaleStrings
import app.resources4.StringIds

internal object CancelDialogContent {
    /**
     * The title text comes from the cancel button string resource, not from a string of its own.
     */
    val cancelDialogTitle: @Composable () -> Unit = {
        Text(
            modifier = Modifier.automationId("cancel_dialog_title_automation_id", false),
            text = LocaleStrings.stringResource(StringIds.redemption_cancel_button_text),
        )
    }

    val cancelDialogSubtitle: @Composable () -> Unit = {
        Text(
            modifier = Modifier.automationId("cancel_dialog_subtitle_automation_id", false),
            text = LocaleStrings.stringResource(StringIds.redemption_cancel_alert_text),
        )
    }
}
