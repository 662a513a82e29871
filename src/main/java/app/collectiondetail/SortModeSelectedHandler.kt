/*
 * Applies a sort mode chosen in the bottom sheet and records an analytics event for the change.
 * The collection id comes from the success state captured when the handler was built.
 */
package app.collectiondetail

import app.analytics.events2.OfferSortPillTappedEvent
import collection.CollectionDetailViewModel
import app.collections.SortMode as CollectionOfferSortMode
import app.collections.CollectionState
import kotlinx.coroutines.flow.update

internal class SortModeSelectedHandler(
    private val viewModel: CollectionDetailViewModel,
    private val uiState: CollectionState.Success,
) : (CollectionOfferSortMode) -> Unit {
    override fun invoke(selectedSortKey: CollectionOfferSortMode) {
        val collectionId: String = uiState.collectionId
        with(viewModel) {
            // The event is recorded inside the atomic update, so its "from" value is the mode
            // actually replaced. For example, replacing MostRecent with HighLow logs MostRecent's
            // value to HighLow's. Choosing the mode already in effect still logs an event where
            // both values are equal.
            _sortOrder.update { currentSort: CollectionOfferSortMode ->
                analyticsRecorder.onFinished(
                    OfferSortPillTappedEvent(
                        collectionId = collectionId,
                        sortOrderFrom = currentSort.analyticsValue,
                        sortOrderTo = selectedSortKey.analyticsValue,
                    ),
                )
                selectedSortKey
            }
        }
    }
}
