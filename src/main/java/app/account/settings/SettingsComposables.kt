/*
 * Defines reusable composable text blocks for the settings title, the log-out label and the
 * log-out confirmation title. They are exposed as fields so Java callers can use them directly.
 */
package app.account.settings

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import automation.automationId
import app.pointicon.TextComponent
import app.resources4.StringIds
import app.style.wego.WeGoStyleDefaults
import ui.strings.LocaleStrings

@JvmField val settingsTitleContent: @Composable () -> Unit = {
    TextComponent(
        text = LocaleStrings.stringResource(StringIds.settings)
    )
}

/**
 * Cut to one line with an ellipsis, and styled with the label style from the WeGo canvas current
 * at composition time.
 */
@JvmField val logOutContent: @Composable () -> Unit = {
    TextComponent(
        text = LocaleStrings.stringResource(StringIds.log_out),
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = WeGoStyleDefaults.localWeGoStyleCanvas.current.standard.label
    )
}

/**
 * The automation id tag lets UI tests find the alert title.
 */
@JvmField val logOutAlertContent: @Composable () -> Unit = {
    TextComponent(
        modifier = Modifier.automationId("settings_log_alert_title", false),
        text = LocaleStrings.stringResource(StringIds.account_logout_question)
    )
}
