/*
 * Applies the typography's top bar title style and renders the deprecated title text inside it
 * through deprecatedTitleContent, so the text in DeprecatedTitleLambda takes on that style.
 */
package app.deprecate.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import app.ui.compose6.ContentHost
import typography.LocalTypography

internal object TopBarLambda : Function2<Composer, Int, Unit> {
    @OptIn(InternalComposeApi::class)
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            ContentHost.ProvideTextStyle(
                composer.consume(LocalTypography).titles.topBar,
                DiscoverContent.deprecatedTitleContent,
                composer,
                48
            )
        }
    }
}
