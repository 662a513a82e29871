/*
 * Refreshes the offers discover section, setting viewModel.sortModeFlow to Initial before the
 * suspending refresh and back to Idle after it returns.
 */
package offerdetail

import app.collection.DiscoverSection
import app.offers.detail.RefreshState

class RefreshOffersAction(private val viewModel: OfferTabViewModel) {

    suspend operator fun invoke() {
        viewModel.sortModeFlow.value = RefreshState.Initial

        viewModel.discoverRepository.refreshDiscover(sectionsToRefresh = setOf(DiscoverSection.OFFERS))

        viewModel.sortModeFlow.value = RefreshState.Idle
    }
}
