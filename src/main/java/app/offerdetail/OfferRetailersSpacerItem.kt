/*
 * Emits a fixed-height spacer as a lazy list item, sized from the theme's header spacing plus 16
 * dp, and skips when Compose reports no change.
 */
package app.offerdetail

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.Dimensions

object OfferRetailersSpacerItem : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Example: a headerSpacing of 24 gives 40, which becomes 40.dp; the lazy item scope is
            // never read.
            val spacerDp = Dimensions.headerSpacing + 16
            val dp = spacerDp.dp
            Spacer(Modifier.height(dp), composer)
        }
    }
}
