/*
 * Computes currentIndex as the current option's sort index offset by the filter count: 2 filters
 * and sort index 1 give 3.
 */
package app.discover.ui

data class VisibleOffersDisplayModes(
    val currentDisplayMode: OfferFilterOption,
    val filterDisplayModes: List<OfferFilterOption.FilterOption>,
    val displayModes: List<OfferFilterOption.SortOption>
) {
    val currentIndex: Int = displayModes.indexOf(currentDisplayMode) +
        (filterDisplayModes.size)
}
