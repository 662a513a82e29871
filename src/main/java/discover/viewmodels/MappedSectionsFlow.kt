/*
 * Maps a stream of offer list states into section lists, emitting one list per upstream state: a
 * default section state while loading and view-model-built shelves once data arrives.
 */
package discover.viewmodels

import app.offer.OfferListState
import app.offers2.SectionState
import app.offers2.createSectionState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedSectionsFlow(
    private val upstream: Flow<OfferListState>,
    private val viewModel: NewDiscoverViewModel,
) : Flow<List<SectionState>> {
    override suspend fun collect(collector: FlowCollector<List<SectionState>>) {
        upstream.collect { state ->
            val sections = when (state) {
                is OfferListState.LoadingList -> {
                    createSectionState()
                }
                is OfferListState.SuccessList -> {
                    viewModel.buildShelves(state.data)
                }
            }
            // Each upstream state yields exactly one emitted list, in upstream order.
            collector.emit(sections)
        }
    }
}
