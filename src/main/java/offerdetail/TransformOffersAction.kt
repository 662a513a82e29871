/*
 * Builds a UI model for a single offer. It gets the offer's reaction flow in the view model's
 * scope, wraps the offer and that flow in an OfferPresenter with no brand or feature config, and
 * returns toUiModel(false).
 */
package offerdetail

import androidx.lifecycle.viewModelScope
import app.offers4.OfferPresenter
import com.lanlevan.lanlevan.models.Offer
import kotlinx.coroutines.yield

class TransformOffersAction(private val viewModel: OfferTabViewModel) {

    suspend operator fun invoke(offer: Offer): Any? {
        // yield suspends once, which lets a cancelled caller stop here before any repository work
        // begins.
        yield()

        val scope = viewModel.viewModelScope
        val currentOfferId = offer.id
        val reactionFlow = viewModel.offerReactionRepository.offerReactionFlow(offerId = currentOfferId, scope = scope)

        return with(viewModel) {
            OfferPresenter(
                offer = offer,
                brand = null,
                reactionFlag = reactionFlow,
                featureConfig = null,
                localizationManager = localizationManager,
            ).toUiModel(false)
        }
    }
}
