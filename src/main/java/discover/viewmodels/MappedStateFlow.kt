/*
 * Adapts a flow of offer-list states into collection shelf states for one discover offer shelf.
 * Collecting this flow collects the upstream through a MappedStateCollector, which maps each value
 * and passes it straight on, so nothing runs until collection starts and each upstream value
 * yields exactly one shelf state. A loading list becomes the shared loading carousel state, while
 * a success list becomes a shelf built from the shelf's metadata and the fetched offers.
 */
package discover.viewmodels

import app.collections.sortByIndices
import app.offer.OfferListState
import app.offers2.CollectionShelfState
import app.shelves.LOADING_CAROUSEL_STATE
import discover.DiscoverOfferShelf
import discover2.DiscoverOffer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedStateFlow(private val upstream: Flow<OfferListState>, private val state: DiscoverOfferShelf,
                      private val viewModel: NewDiscoverViewModel
) : Flow<CollectionShelfState> {

    class MappedStateCollector(private val collector: FlowCollector<CollectionShelfState>, private val state: DiscoverOfferShelf,
                               private val viewModel: NewDiscoverViewModel
        ) : FlowCollector<OfferListState> {

        override suspend fun emit(value: OfferListState) {
            val listItemState: CollectionShelfState = when (value) {
                is OfferListState.LoadingList -> LOADING_CAROUSEL_STATE
                is OfferListState.SuccessList -> {
                    val rank = state.relevancyScore
                    val analyticsEvent = state.analyticsEvent
                    // Order the fetched offers by the shelf's offer ids
                    val orderedIdCardList = value.data.sortByIndices(state.offers.map(DiscoverOffer::id), SmallOfferCardStateMapper)
                    // Pinned ids form a set, so duplicate ids collapse and membership checks need
                    // no list scan.
                    val pinnedOfferIds = state.offers.filter(DiscoverOffer::pinned).map(DiscoverOffer::id).toSet()
                    val seeMoreAction = DiscoverViewSelectionManagerService(state, viewModel)
                    val primaryText = state.primaryText
                    val secondaryText = state.secondaryText
                    // Priority is left null, and offer and reaction clicks go to the view model's
                    // handlers.
                    CollectionShelfState.CollectionShelf(
                        rank =  rank,
                        analyticsEvent = analyticsEvent,
                        listItems = orderedIdCardList,
                        pinnedOfferIds = pinnedOfferIds,
                        id = "",
                        name = primaryText,
                        subtitle = secondaryText,
                        priority = null,
                        onSeeMoreClicked = seeMoreAction,
                        onOfferClicked = viewModel::navigateToOfferDetails,
                        onReactionClicked = viewModel::onOfferReactionClicked,
                    )
                }
            }
            // Emitting inside the upstream's collect call means a slow downstream collector
            // suspends the upstream as well.
            collector.emit(listItemState)
        }
    }

    override suspend fun collect(collector: FlowCollector<CollectionShelfState>) {
        upstream.collect(MappedStateCollector(collector, state, viewModel))
    }
}
