package app.helpcenter4

import androidx.compose.runtime.Composable
import app.pointicon.TextComponent
import app.resources4.StringIds
import ui.strings.LocaleStrings

/**
 * Slot lambdas for the terms of service page: its title (help_tos_webview_title).
 * Written (TermsOfServiceScreen names it; exists nowhere), as PrivacyComposables.privacyTitle.
 */
internal object HelpTosComposables {

    /**
     * Shows the localized terms of service title as plain text; the lambda is created once, when
     * the object is first used.
     */
    val helpTosContent = @Composable {
        TextComponent(
            LocaleStrings.stringResource(
                StringIds.help_tos_webview_title
            )
        )
    }
}
