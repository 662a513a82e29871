/*
 * Calls OfferRetailersSections.render again with the captured state and callbacks, ignoring the
 * incoming changed value and setting the low force bit on the stored flags.
 */
package app.offerdetail

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.offers.RetailerListUiState
import app.offers.model.OfferUi

class OfferRetailersSectionWrapper constructor(
    val flags: Int,
    val state: RetailerListUiState,
    val onRetry: () -> Unit,
    val onLoadMore: () -> Unit,
    val onSearch: (String) -> Unit,
    val onOfferClick: (OfferUi) -> Unit,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        val updatedFlags = updateChangedFlags(this.flags or 1)
        // onLoadMore comes before onRetry here, the reverse of the constructor order, matching
        // render's parameter list.
        OfferRetailersSections.render(state, onLoadMore, onRetry, onSearch, onOfferClick, composer, updatedFlags)
    }
}
