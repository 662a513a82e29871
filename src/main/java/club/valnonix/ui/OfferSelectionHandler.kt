/*
 * Handles an offer click by first publishing the item's compose impression, when an impression
 * state exists, then forwarding the offer to onOfferClick.
 */
package club.valnonix.ui

import clubs.ui.cta.CtaItemState
import com.lanlevan.lanlevan.models.Offer

class OfferSelectionHandler(
    private val state: CtaItemState.CtaSingleOfferState,
    private val onOfferClick: (Offer) -> Unit,
) : (Offer) -> Unit {
    override fun invoke(offer: Offer) {
        state.offerState.offerImpressionState?.publishComposeImpression()
        onOfferClick(offer)
    }
}
