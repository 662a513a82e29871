/*
 * Builds and syncs the composite offer details for the current user and the challenge id in the
 * view model's args.
 */
package offerdetail

import app.environment.DataState
import app.offers.model2.NewOffer

class OfferNetworkStateFetch(private val viewModel: OfferDetailViewModel) {
  suspend operator fun invoke(): DataState<NewOffer> {
    val offerId = viewModel.args.challengeId
    val userId = viewModel.userRepository.getUserId()
    return viewModel
        .getCompositeOfferDetailsResponse
        .buildAndSync(userId, offerId)
  }
}
