/*
 * Creates an offers view model from the given factory. It feeds in the list state's offers, the
 * config and the offer-list impression source, with null as the last argument.
 */
package app.offers.ui2

import impressions.ImpressionSource
import offerconfig.OfferListConfig
import offerliststate.OfferListState
import offers.OffersViewModel
import offers.OffersViewModelArgs

class OfferListFactoryLambda(private val state: OfferListState, private val tracker: OfferListConfig) : (OffersViewModel.Factory) -> Any? {
  override fun invoke(factory: OffersViewModel.Factory): Any? {
    val offersFlow = state.offers()
    val impressionSource = ImpressionSource.OFFER_LIST
    return factory.create(OffersViewModelArgs(offersFlow, tracker, impressionSource, null))
  }
}
