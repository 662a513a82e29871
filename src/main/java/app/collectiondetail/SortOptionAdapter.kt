package app.collectiondetail

import collection.CollectionDetailViewModel
import app.collections.SortMode as CollectionOfferSortMode
import discover.viewmodels.DiscoverViewModel
import newdiscover.models.OfferSectionNavigationArg

/**
 * Turns a sort mode into its display label by asking the view model.
 */
internal class SortOptionAdapter(
    private val viewModel: CollectionDetailViewModel,
) : (CollectionOfferSortMode) -> String {
    override fun invoke(sortModeKey: CollectionOfferSortMode): String =
        viewModel.optionAsString(sortModeKey)
}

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
