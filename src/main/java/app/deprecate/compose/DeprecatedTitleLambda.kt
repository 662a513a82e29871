/*
 * Renders the deprecated_title string as one text element, requesting it from LocaleStrings with a
 * quantity of 0. TopBarLambda reaches it through DiscoverContent.deprecatedTitleContent inside the
 * top bar title style.
 */
package app.deprecate.compose

import androidx.compose.runtime.Composer
import app.resources4.StringIds
import ui.strings.LocaleStrings
import app.pointicon.TextComponent

internal object DeprecatedTitleLambda : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The group is skipped only when the masked change bits equal 2 and the composer is
        // skipping, so the earlier title is left in place.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            TextComponent(
                LocaleStrings.quantityStringResource(StringIds.deprecated_title, 0, composer),
                null,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                0,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                0,
                0,
                131070
            )
        }
    }
}
