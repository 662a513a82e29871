/*
 * Builds one flow of collection-shelf UI state for each collection entity. map sorts the entities
 * by ascending priority, then reuses or creates a CollectionShelfFlow, which is cached in the view
 * model's shelfStates by entity id. Each flow turns upstream offer-list states into either a
 * loading placeholder or a finished shelf. A finished shelf has ordered, capped offers and
 * callbacks bound to the view model.
 */
package discover.viewmodels

import androidx.lifecycle.viewModelScope
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.helpers.orderByIds
import app.offers2.CollectionShelfState
import app.offers2.CollectionShelfState.CollectionShelf
import app.offers2.ShelfFactory
import app.offers2.ShelfType
import collection2.CollectionEntity
import app.offer.OfferListState
import app.offer.OfferTileState
import app.resources4.StringIds

/**
 * Sorts tiles newest first because the arguments are swapped. For example, a tile with startDay 5
 * comes before one with startDay 3.
 */
object OfferDateComparator : Comparator<OfferTileState.SuccessTile> {
    override fun compare(o1: OfferTileState.SuccessTile, o2: OfferTileState.SuccessTile): Int {
        return compareValues(
            o2.startDay,
            o1.startDay
        )
    }
}

/**
 * Ascending priority, so lower values come first. sortedWith is stable, so entities with equal
 * priority keep their input order.
 */
object ShelfPositionComparator : Comparator<CollectionEntity> {
    override fun compare(o1: CollectionEntity, o2: CollectionEntity): Int {
        return compareValues(o1.priority, o2.priority)
    }

}

class CollectionShelvesMapper(private val viewModel: NewDiscoverViewModel) {

    /**
     * Index is the position after sorting, so the entity with the lowest priority gets index 0.
     * getOrPut caches by entity id, and a flow already in shelfStates is returned unchanged. That
     * flow keeps the index and entity it was created with, even if the list has since changed.
     * Null brandIds becomes an empty list.
     */
    fun map(shelves: List<CollectionEntity>): List<Flow<CollectionShelfState>> = shelves.sortedWith(ShelfPositionComparator).mapIndexed { index, entity ->
        viewModel.shelfStates.getOrPut(entity.id) {
            CollectionShelfFlow(
                upstream = viewModel.offerCardStateProvider.generateSmallOfferCardState(entity.brandIds?.toList() ?: emptyList(), viewModel.viewModelScope),
                index = index,
                entity = entity, viewModel = viewModel
            )
        }
    }

    /**
     * Cold flow: each collect subscribes to upstream again and builds a new shelf for every
     * emitted state.
     */
    inner class CollectionShelfFlow(private val upstream: Flow<OfferListState>, private val index: Int, private val entity: CollectionEntity, private val viewModel: NewDiscoverViewModel) : Flow<CollectionShelfState> {
        override suspend fun collect(collector: FlowCollector<CollectionShelfState>) {
            // A loading state emits the shared pinned-shelf placeholder. A state that is neither
            // loading nor success emits nothing.
            upstream.collect { state ->
                when (state) {
                    is OfferListState.LoadingList -> collector.emit(ShelfFactory.pinnedShelf)
                    is OfferListState.SuccessList -> {
                        // Only the first shelf after sorting gets the pinned collection rank.
                        val rank = if (index == 0) ShelfType.PinnedCollectionShelf.rank else ShelfType.CollectionShelves.rank
                        // Pinned offers first in their given order, the rest newest first
                        val orderedOffers = orderByIds(state.data, entity.offerIds ?: emptyList(), OfferIdSelector, OfferDateComparator)
                        // Suspends until the limit is available. With a limit of 10, only the
                        // first 10 ordered offers are kept.
                        val offerLimit = viewModel.collectionShelfOfferLimit.await()
                        // A null offerIds gives an empty pinned set. The label falls back to the
                        // featured string when romanceText is null.
                        val shelf = CollectionShelf(
                            rank = rank,
                            offers = orderedOffers.take(offerLimit).toImmutableList(),
                            pinnedOfferIds = entity.offerIds?.toSet() ?: emptySet(),
                            shelfId = entity.id,
                            mxpLabel = entity.romanceText
                                ?: viewModel.stringRepository[StringIds.featured],
                            priority = entity.priority,
                            seeMore = viewModel::navigateToCollectionDetails,
                            onOfferClicked = viewModel::navigateToOfferDetails,
                            reactionClicked = viewModel::onOfferReactionClicked,
                            infoButtonClicked = null,
                            title = null
                        )
                        collector.emit(shelf)
                    }
                }
            }
        }
    }
}

/**
 * Key selector that lets orderByIds match tiles against the entity's pinned offer ids.
 */
private object OfferIdSelector : (OfferTileState.SuccessTile) -> String {
    override fun invoke(p1: OfferTileState.SuccessTile): String = p1.id
}
