package app.brand.detail

import brandheader.BrandDetailHeader
import brandstate.DragState
import h1.b_2
import y1.k_2

/**
 * Lambda: renders brand details header item.
 */
class BrandDetailsItemLambda(
    val brandDetails: DragState,
) : (b_2, k_2, Int) -> Unit {

    override fun invoke(scope: b_2, composer: k_2, changed: Int) {
        // Skip when the inputs are unchanged and the composer allows skipping
        if ((changed and 0x51) == 16 && composer.j()) {
            // Skipping keeps the earlier header output; nothing is re-read from the drag state.
            composer.G()
        } else {
            // The 8 is a fixed changed-bit value handed to the header rather than derived from the
            // bits received here.
            BrandDetailHeader(brandDetails, composer, 8)
        }
    }
}
