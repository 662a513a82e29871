/*
 * Shows the discover search bar as a lazy list item, passing UnitLambda2 so that any call the bar
 * makes through that callback does nothing.
 */
package app.deprecate.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import app.discover.carousel2.DiscoverSearchBar

internal object PlaceholderItemLambda : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(item: LazyItemScope, composer: Composer, changed: Int) {
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            DiscoverSearchBar(UnitLambda2, composer, 6)
        }
    }
}
