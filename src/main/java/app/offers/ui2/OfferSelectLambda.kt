/*
 * Turns an offer selection into the view model's offer event, tagged with the retailer detail
 * impression source and a null fourth argument.
 */
package app.offers.ui2

import com.lanlevan.lanlevan.models.Offer
import impressions.ImpressionSource
import offers.OffersViewModel

class OfferSelectLambda(private val viewModel: OffersViewModel) : (Int, Int, String, Offer) -> Any? {
  override fun invoke(offerIndex: Int, offerPosition: Int, selectedSort: String, offer: Offer): Any? {
    val impressionSource = ImpressionSource.RETAILER_DETAIL
    return viewModel.buildOfferEvent(offerIndex, offerPosition, selectedSort, null, offer, impressionSource)
  }
}
