/*
 * Turns one combination of selected category, filter count, sort data, category sets and category
 * list into an offers screen state for a fixed list state. It either emits a suggested-sort UI
 * event and stops, or emits exactly one OffersState.
 */
package offerdetail

import a71.FlowCollector
import app.offers.list.FilterPillDataType
import app.discover.ui.OfferDisplayData
import app.discover.ui.OfferFilterOption
import app.flow.state.OffersListState
import app.flow.state.OffersState
import app.pills.Category2

class OffersCompositeStateLambda(private val viewModel: OfferTabViewModel, private val offersListState: OffersListState) {



    suspend operator fun invoke(
        states: FlowCollector<OffersState>,
        selectedCategory: OfferDisplayData,
        filterData: Int,
        sortData: FilterPillDataType,
        expandedOfferCategories: Set<String>,
        offerCategories: Set<String>,
        categories: List<Category2>
    ) {

        // Ascending rank; only the list-items branch uses this order.
        val sortedCategories = categories.sortedBy { it.rank }

        // Error case: the in-progress filter is selected with a filter count below 1, or the liked
        // filter is selected with a liked count below 1. For example, a count of 0 triggers it.
        val showSortErrorMsg = ((selectedCategory.currentlySelected is OfferFilterOption.FilterOption.InProgressFilter && filterData < 1) ||
                (selectedCategory.currentlySelected is OfferFilterOption.FilterOption.LikedFilter && sortData.likedCount < 1))

        if (showSortErrorMsg) {
            // Returns without emitting, so collectors of states get nothing new from this
            // combination.
            viewModel.uiEvents.emit(OfferFilterOption.SortOption.SuggestedSort)
            return
        }

        states.emit(
            when (offersListState) {
                OffersListState.Empty -> OffersState.Empty
                // While loading, groups are built from the selection, filter and sort data alone,
                // without the categories.
                OffersListState.Loading -> OffersState.Content.DisplayModes(
                    viewModel.buildOfferGroups(
                        selectedCategory,
                        filterData,
                        sortData
                    ))
                is OffersListState.OffersListItems -> viewModel.buildAllOffersState(
                    offersListState,
                    selectedCategory,
                    filterData,
                    sortData,
                    offerCategories,
                    sortedCategories,
                    expandedOfferCategories
                )

            }
        )
    }
}
