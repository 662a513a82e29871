package offerdetail

import app.environment.DataState

class RetailersNetworkStateFetch(private val viewModel: OfferDetailViewModel) {
  /**
   * Retailer state for the offer id in the args; the data type is left unspecified.
   */
  suspend operator fun invoke(): DataState<*> {
    val offerId = viewModel.args.offerId
    return viewModel
        .getRetailerResponse
        .buildAndSync(offerId)
  }
}
