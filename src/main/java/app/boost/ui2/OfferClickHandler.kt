/*
 * Adapts an (Offer, Int) click callback into an OfferId callback by binding the offer and its
 * position up front.
 */
package app.boost.ui2

import com.eldatra.data.offers.api.models.OfferId
import com.lanlevan.lanlevan.models.Offer

internal class OfferClickHandler(
    private val onClick: (Offer, Int) -> Unit,
    private val offer: Offer,
    private val position: Int,
) : (OfferId) -> Unit {
    /**
     * Ignores offerId and reports the captured offer and position.
     */
    override fun invoke(offerId: OfferId) = onClick(offer, position)
}
