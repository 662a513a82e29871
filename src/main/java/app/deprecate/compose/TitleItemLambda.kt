/*
 * Renders an AppBar as a lazy list item, with discoverTitleContent, the discover_title text, as
 * its first argument and the remaining optional arguments null or zero.
 */
package app.deprecate.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import app.ui.appbar.AppBar

internal object TitleItemLambda : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(item: LazyItemScope, composer: Composer, changed: Int) {
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            AppBar(
                DiscoverContent.discoverTitleContent,
                null,
                null,
                0L,
                0f,
                null,
                null,
                null,
                composer,
                6,
                254
            )
        }
    }
}
