/*
 * Renders the deprecated body text under a style built from the typography body style, recoloured
 * with the design tokens' primary text colour.
 */
package app.deprecate.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import designtokens.LocalDesignTokens
import app.ui.compose6.ContentHost
import typography.LocalTypography

internal object HeaderLambda : Function2<Composer, Int, Unit> {
    @OptIn(InternalComposeApi::class)
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Both values are read from composition locals on each run, so a change to either
            // provider above this point changes the style.
            ContentHost.ProvideTextStyle(
                composer.consume(LocalTypography).standard.body.copy(
                    color = composer.consume(LocalDesignTokens).text.primary()
                ),
                DiscoverContent.deprecatedBodyContent,
                composer,
                48
            )
        }
    }
}
