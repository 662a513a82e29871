/*
 * Holds two composable lambdas that render the privacy title and footer text.
 */
package app.automation.ui

import androidx.compose.runtime.Composable
import app.pointicon.TextComponent
import app.resources4.StringIds
import ui.strings.LocaleStrings

internal object PrivacyComposables{

    val privacyTitle = @Composable {
        TextComponent(
            LocaleStrings.stringResource(
                StringIds.privacy
            )
        )
    }

    /**
     * Shows the same StringIds.privacy string as privacyTitle, so changing that resource changes
     * both texts.
     */
    val privacyFooter = @Composable {
        TextComponent(
            LocaleStrings.stringResource(
                StringIds.privacy
            )
        )
    }
}
