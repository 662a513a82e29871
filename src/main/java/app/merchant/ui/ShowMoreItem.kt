/*
 * Renders a button with zero padding on all sides, whose label is a localized quantity string
 * filled in with the stored count, and calls onClick when pressed.
 */
package app.merchant.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp
import ui.strings.LocaleStrings
import app.resources4.StringIds
import app.ui.buttons.PaddedLabelButton

internal class ShowMoreItem(
    private val count: Int,
    private val onClick: () -> Unit,
) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(item: LazyItemScope, composer: Composer, changed: Int) {
        // When the masked flags equal 16 and the composer is skipping, the whole button is
        // skipped.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The quantity argument is 0 here; count enters only through String.format below,
            // using the default locale. For example, text containing %d with count 5 shows 5.
            val text = LocaleStrings.quantityStringResource(StringIds.show_more_merchants_button, 0, composer)
            val formatted = String.format(text, count)
            val padding = 0.dp
            PaddedLabelButton(formatted, 64, PaddingValues(padding, padding, padding, padding), null, onClick, composer, 432)
        }
    }
}
