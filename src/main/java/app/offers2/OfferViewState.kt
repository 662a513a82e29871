/*
 * Describes a view as either a data-free Error state or loaded content with search input, filtered
 * offers and sections.
 */
package app.offers2

import app.search2.SearchState
import kotlinx.collections.immutable.ImmutableList

sealed interface OfferViewState {
  data object Error : OfferViewState

  /**
   * Only this case carries data, and onSearch receives the search text as a String.
   */
  data class LoadAndDisplay(
    val isInitialized: Boolean,
    val onSearch: (String) -> Unit,
    val searchBarState: SearchState,
    val filteredOffers: BrandDetailFetchBlock,
    val sections: ImmutableList<CardBounceCallback>,
    val smallOfferCardRedesignDisabled: Boolean,
  ) : OfferViewState
}
