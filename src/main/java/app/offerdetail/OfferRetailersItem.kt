/*
 * Renders an offer summary as a lazy list item from the given offer state, reusing the previous
 * output when Compose reports no change.
 */
package app.offerdetail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import app.offers.OfferUiState
import app.offers.summary.OfferSummary

class OfferRetailersItem(
    val state: OfferUiState,
    val flags: Int,
) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Only bits within 0x0e reach the summary; flags 0x1f becomes 0x0e.
            val flagMask = flags and 0x0e
            OfferSummary.render(state, composer, flagMask)
        }
    }
}
