/*
 * Adapts an offer click to a callback that takes only the offer's id.
 */
package app.clubs.ui

import com.lanlevan.lanlevan.models.Offer

class OfferClickHandler(private val onOfferClick: (String) -> Unit) : (Offer) -> Unit {
    override fun invoke(offer: Offer) {
        onOfferClick(offer.id)
    }
}
