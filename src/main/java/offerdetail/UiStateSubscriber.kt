/*
 * Feeds a collector of offer screen states by combining six view-model flows and turning each
 * combination into a state for one fixed list state.
 */
package offerdetail

import a71.FlowCollector
import app.flow.state.OffersListState
import app.flow.state.OffersState
import app.coroutines2.combineSixToState

class UiStateSubscriber(private val viewModel: OfferTabViewModel) {
    suspend operator fun invoke(
        collector: FlowCollector<OffersState>,
        offersListState: OffersListState
    ) = viewModel.run {
        combineSixToState(
            offerRepositoryFlow,
            offersState,
            filterPillsState,
            sortState,
            selectedCategories,
            discoverRepository.getCategories(),
            transform = OffersCompositeStateLambda(this, offersListState)::invoke
        ).collect(collector)
    }

}
