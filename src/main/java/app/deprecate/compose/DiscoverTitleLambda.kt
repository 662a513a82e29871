package app.deprecate.compose

import androidx.compose.runtime.Composer
import app.resources4.StringIds
import ui.strings.LocaleStrings
import app.pointicon.TextComponent

/**
 * Renders the discover screen title text, with every optional text parameter left at its default.
 */
internal object DiscoverTitleLambda : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Skips only when nothing changed and the composer allows skipping.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // 131070 marks every optional parameter after the string as using its default.
            TextComponent(
                LocaleStrings.quantityStringResource(StringIds.discover_title, 0, composer),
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
