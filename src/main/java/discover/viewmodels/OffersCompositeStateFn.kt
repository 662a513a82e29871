/*
 * Combines the offer list state, the selected filter or sort, the boost and liked counts, the
 * clicked offers and the category pills into one offers state, and emits it to the given
 * collector. If the selected filter has nothing to show, it resets the selection to the suggested
 * sort and emits nothing on that call. Otherwise, loading, ready and item states each map to a
 * composite state built by view model helpers.
 */
package discover.viewmodels

import app.discover.ui.OfferDisplayData
import app.discover.ui.OfferFilterOption
import app.flow.state.OffersListState
import app.flow.state.OffersState
import app.offers.list.LikedOffersState
import app.pills.Category2
import kotlinx.coroutines.flow.FlowCollector

internal class OffersCompositeStateFn(
    private val viewModel: DiscoverViewModel
) {

    suspend operator fun invoke(
        collector: FlowCollector<OffersState>,
        offers: OffersListState,
        filterSort: OfferDisplayData,
        availableBoosts: Int,
        likedCount: LikedOffersState,
        clickedOffers: Set<String>,
        offerPills: List<Category2>
    ) {

        // Pills are ordered by ascending rank. The sort is stable, so pills with equal rank keep
        // their input order.
        val sortedOfferPills = offerPills.sortedWith(ScoreComparator)

        // The selected filter has nothing left to show, so fall back to the suggested sort
        if (filterSort.currentlySelected is OfferFilterOption.FilterOption.InProgressFilter && availableBoosts < 1 || filterSort.currentlySelected is OfferFilterOption.FilterOption.LikedFilter && likedCount.count < 1) {
            viewModel.clearOfferSelections()
            viewModel.discoverViewSelectionManager.select(OfferFilterOption.SortOption.SuggestedSort)
            // Returning here skips the emit, so the collector receives no state from this call.
            return
        }

        val compositeModel = when (offers) {
            OffersListState.Loading -> OffersState.Loading
            OffersListState.Ready -> OffersState.Content.Success(
                viewModel.buildOfferListState(
                    filterSort, availableBoosts, likedCount
                )
            )

            is OffersListState.Items -> {
                viewModel.getAllOffersCompositeStateSuccess(

                    offers,
                    filterSort,
                    availableBoosts,
                    likedCount,
                    clickedOffers,
                    sortedOfferPills
                )
            }
        }
        collector.emit(compositeModel)
    }

    /**
     * Compares pills by rank alone, so a lower rank comes first.
     */
    private object ScoreComparator : Comparator<Category2> {
        override fun compare(
            a: Category2, b: Category2
        ) = compareValues(
            a.rank, b.rank
        )
    }
}
