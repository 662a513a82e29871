/*
 * Turns the discover load status and shelf data into the screen's view state. Failures and
 * successful loads with no shelves both map to Error, loading maps to createSectionState(), and a
 * successful load chooses between two LoadAndDisplay variants by shelf visibility.
 */
package discover.viewmodels

import app.offers2.ClubSectionState
import app.offers2.Navigation
import app.offers2.OfferViewState
import app.offers2.OfferViewState.Error
import app.offers2.OfferViewState.LoadAndDisplay
import app.offers2.ShelfEntry
import app.offers2.createSectionState
import app.pendingresult.PendingStatus
import app.search2.SearchState
import kotlinx.collections.immutable.toImmutableList

internal class DiscoverUiStateMapper(
    private val discoverStatus: PendingStatus<*>,
    private val searchBarState: SearchState,
    private val filteredOffers: ClubSectionState,
    private val sections: List<ShelfEntry>,
    private val isSearchActive: Boolean,
    private val viewModel: DiscoverViewModel
) {
    fun uiState(): OfferViewState = when (discoverStatus) {
        is PendingStatus.Error -> Error
        is PendingStatus.Loading -> createSectionState()
        is PendingStatus.Success -> {
            if (sections.isEmpty()) {
                Error
            } else {
                successState()
            }
        }
    }

    /**
     * When any shelf is visible, search bar, offers and sections come from createSectionState()
     * and only shouldExit and isSearchActive are set here.
     */
    private fun successState(): OfferViewState =
        if (sections.any { it.isVisible() }) {
            createSectionState().let {
                LoadAndDisplay(
                    shouldExit = false,
                    onSearch = it.onSearch,
                    searchBarState = it.searchBarState,
                    filteredOffers = it.filteredOffers,
                    sections = it.sections,
                    isSearchActive = isSearchActive,
                )
            }
        } else {
            // With shelves present but none visible, the state uses this mapper's own inputs, sets
            // shouldExit, and routes a search to brand search by writing the placeholder into the
            // view model's eventFlow.
            LoadAndDisplay(
                shouldExit = true,
                onSearch = { placeholder ->
                    viewModel.eventFlow.value =
                        Navigation.Destination.ToBrandSearch(
                            placeholder
                        )
                },
                searchBarState = searchBarState,
                filteredOffers = filteredOffers,
                sections = sections.toImmutableList(),
                isSearchActive = isSearchActive
            )
        }

}
