package collection

import app.collection.OfferCollection
import kotlinx.coroutines.withContext
import app.discover.ui.OfferListItemState
import util.mapParallel

suspend fun CollectionDetailViewModel.loadCollectionOffers(collection: OfferCollection?) {
    // Cleared first so ids from a previous collection never linger, including when the new one is
    // null.
    savedOfferIds.apply {
        clear()
        addAll(collection?.offerIds ?: emptyList())
    }

    val state = offersState
    // A missing offer list empties the displayed offers and skips the reaction building.
    val offers = collection?.offers ?: run {
        state.value = emptyList()
        return
    }

    // Each offer's reaction is built in parallel off the main context; the input order is assumed
    // to be kept by mapParallel.
    state.value = withContext(coroutineContextProvider.defaultContext()) {
        offers.mapParallel { offer ->
            OfferListItemState(offer, buildOfferReactionUseCase.build(offer))
        }
    } ?: emptyList()
}
