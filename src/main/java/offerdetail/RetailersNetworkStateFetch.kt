package offerdetail

import app.environment.DataState
import com.lanlevan.lanlevan.offers.models.OfferRetailersData

class RetailersNetworkStateFetch(private val viewModel: OfferDetailViewModel) {
  /**
   * Retailer state for the offer id in the args.
   */
  suspend operator fun invoke(): DataState<OfferRetailersData> {
    val offerId = viewModel.args.challengeId
    return viewModel
        .getRetailerResponse
        .buildAndSync(offerId)
  }
}
