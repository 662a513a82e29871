/*
 * Wraps a collapsible header state as a column-scoped composable that draws
 * CollapsibleHeader.HeaderContent, or skips when Compose reports nothing changed.
 */
package app.offerdetail

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import app.header.CollapsibleHeader
import app.header.CollapsibleHeaderState

class CollapsibleHeaderContent(
    val headerState: CollapsibleHeaderState,
) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Passing 0 as the changed flags leaves the header content to compare headerState
            // itself; the column scope is never read.
            CollapsibleHeader.HeaderContent(headerState, composer, 0)
        }
    }
}
