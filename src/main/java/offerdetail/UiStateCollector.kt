/*
 * Converts raw offers into a list state, building each item through the view model and stamping
 * the shared loading flag on every item.
 */
package offerdetail

import com.lanlevan.lanlevan.models.Offer
import app.flow.state.OffersListState
import app.coroutines2.mapAsync

class UiStateCollector(private val viewModel: OfferTabViewModel) {
    suspend operator fun invoke(offers: List<Offer>, isLoading: Boolean): OffersListState {
        val offerItems = offers.mapAsync { offer -> viewModel.buildOfferListItemState(offer) }

        return if (offerItems.isNotEmpty()) {
            val offersToRender = offerItems.map { offerWrapper ->
                offerWrapper.copy(isLoading = isLoading)
            }

            OffersListState.OffersListItems(offersToRender)
        } else {
            // No offers in means Empty out, whatever the loading flag says.
            OffersListState.Empty
        }
    }
}
