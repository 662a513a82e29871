/*
 * Callable handlers that each record an event before forwarding to a callback supplied by the
 * caller. One tracks a club click; the other reports a search result click to the view model.
 */
package app.clubs.ui

import app.brandsearch.BrandSearchViewModel
import app.search3.RemoteShopCardData

class ClubSelectionHandler2(
    private val clickEvent: ClubsCtaClickEvent,
    private val onClubSelected: (String, Boolean) -> Unit,
) : (String, Boolean) -> Unit {
    override fun invoke(clubId: String, isEnrolled: Boolean) {
        // Tracking comes first, so the click is recorded before onClubSelected runs.
        clickEvent.track()
        onClubSelected(clubId, isEnrolled)
    }
}

class SearchResultClickHandler(
    private val viewModel: BrandSearchViewModel,
    private val onResultSelected: (String) -> Unit,
) : (Int, RemoteShopCardData) -> Unit {
    override fun invoke(position: Int, searchResult: RemoteShopCardData) {
        // The view model gets the position and the full result, while the caller only gets the
        // result's id.
        viewModel.onSearchResultClicked(position, searchResult)
        onResultSelected(searchResult.id)
    }
}
