/*
 * Refills the pinned ids from a collection, then publishes its offers as list states built on the
 * default context; a null collection or null offers gives an empty list.
 */
package collection

import app.collection.OfferCollection
import kotlinx.coroutines.withContext
import app.discover.ui.OfferListItemState
import app.offers4.OfferPresenter

suspend fun CollectionDetailViewModel.loadCollectionOffers(collection: OfferCollection?) {
    savedOfferIds.apply {
        clear()
        addAll(collection?.pinnedOffers ?: emptyList())
    }

    val state = offersState
    val offers = collection?.offers ?: run {
        state.value = emptyList()
        return
    }

    // Each offer is presented off the main context ($transformOffers$2: OfferPresenter.present(false)).
    state.value = withContext(coroutineContextProvider.defaultContext()) {
        offers.map { offer ->
            OfferPresenter(offer = offer, localizationManager = localizationManager).toUiModel(false)
        }
    }
}
