/*
 * Supplies the display label for each sort option in the sheet by asking the view model.
 */
package app.collectiondetail

import collection.CollectionDetailViewModel
import app.collections.SortMode as CollectionOfferSortMode

internal class SortOptionAdapter(
    private val viewModel: CollectionDetailViewModel,
) : (CollectionOfferSortMode) -> String {
    override fun invoke(sortModeKey: CollectionOfferSortMode): String =
        viewModel.optionAsString(sortModeKey)
}
