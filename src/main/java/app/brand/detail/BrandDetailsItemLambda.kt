package app.brand.detail

import brandheader.BrandDetailHeader
import brandstate.DragState
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

/**
 * Lambda: renders brand details header item.
 */
class BrandDetailsItemLambda(
    val brandDetails: DragState,
) : (LazyItemScope, Composer, Int) -> Unit {

    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        // Skip when the inputs are unchanged and the composer allows skipping
        if ((changed and 0x51) == 16 && composer.skipping) {
            // Skipping keeps the earlier header output; nothing is re-read from the drag state.
            composer.G()
        } else {
            // The 8 is a fixed changed-bit value handed to the header rather than derived from the
            // bits received here.
            BrandDetailHeader(brandDetails, composer, 8)
        }
    }
}
