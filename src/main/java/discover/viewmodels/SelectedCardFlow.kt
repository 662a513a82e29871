/*
 * Reduces each emitted list of offer pills to a single sort option, giving one downstream value
 * per upstream list.
 */
package discover.viewmodels

import app.discover.ui.DiscoverViewSelectionManager
import app.discover.ui.OfferFilterOption
import app.pills.OfferPill
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import sorting.SortOptionMapper

class SelectedCardFlow(private val upstream: Flow<List<OfferPill>>)
    : Flow<OfferFilterOption.SortOption> {
    override suspend fun collect(collector: FlowCollector<OfferFilterOption.SortOption>) =
        upstream.collect(SelectedCardCollector(collector))

    /**
     * For [A, B] with B default, B goes through SortOptionMapper. With no default, A does. An
     * empty list emits DiscoverViewSelectionManager.defaultSort without calling the mapper.
     */
    private class SelectedCardCollector(private val downstream: FlowCollector<OfferFilterOption.SortOption>) :
        FlowCollector<List<OfferPill>> {
        // Prefers the default pill, falls back to the first one
        override suspend fun emit(value: List<OfferPill>) =
            downstream.emit(
                if (value.isNotEmpty()) value.firstOrNull { it.isDefault }
                    .let { SortOptionMapper.toSortOption(it ?: value[0]) }
                else
                    DiscoverViewSelectionManager.defaultSort
            )
    }
}
