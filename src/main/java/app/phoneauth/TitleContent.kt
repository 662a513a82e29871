/*
 * Renders a title as one AppText with the phone-verification support title string and the app's
 * body-large typography, on the given modifier tagged automation_title.
 */
package app.phoneauth

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.resources4.StringIds
import app.ui.automation.automation
import app.ui.resources.stringResource
import app.ui.text.AppText
import app.ui.theme.LocalAppTypography

class TitleContent(
    val modifier: Modifier,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        val masked = changed
        // Composes when the flags show a change or the composer cannot skip; otherwise
        // skipToGroupEnd keeps the previous title.
        if ((masked and 11) != 2 || !composer.skipping) {
            val titleModifier = modifier.automation("automation_title", false)
            val titleText = stringResource(StringIds.phone_verification_support_title, 0, composer)
            // Reading typography through consume makes this title recompose when the provided
            // LocalAppTypography changes.
            val textStyle = composer.consume(LocalAppTypography).body.large

            AppText(
                titleText,
                titleModifier,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                3,
                0L,
                0,
                false,
                0,
                0,
                null,
                textStyle,
                composer,
                0,
                0,
                65020,
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
