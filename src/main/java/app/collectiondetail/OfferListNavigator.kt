package app.collectiondetail

import discover.viewmodels.DiscoverViewModel
import newdiscover.models.OfferSectionNavigationArg

/**
 * Passes a section navigation argument straight to the discover view model.
 */
internal class OfferListNavigator(
    private val viewModel: DiscoverViewModel,
) : (OfferSectionNavigationArg) -> Unit {
    override fun invoke(navigationArg: OfferSectionNavigationArg) {
        viewModel.navigateToOfferList(navigationArg)
    }
}
