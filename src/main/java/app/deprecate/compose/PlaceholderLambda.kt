/*
 * Shows EmptyOffersMessage with a first argument of 0 as a lazy list item, skipping the group when
 * the change bits allow it and the composer is skipping.
 */
package app.deprecate.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import carousel.EmptyOffersMessage

internal object PlaceholderLambda : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(item: LazyItemScope, composer: Composer, changed: Int) {
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            EmptyOffersMessage(0, composer)
        }
    }
}
