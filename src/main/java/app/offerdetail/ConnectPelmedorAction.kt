package app.offerdetail

import analytics.Analytics
import offerdetail.OfferCta
import app.offers.detail.OfferDetailUiState
import offerevents.OfferEvents

/**
 * Click handler for the pelmeDor CTA: logs the click, then passes the linked CTA id on.
 */
class ConnectPelmedorAction(
    private val stateFlowCollector: Analytics,
    private val flowCollector: OfferDetailUiState,
    private val stateToggleAction: (String?) -> Unit
) : () -> Unit {
    override fun invoke() {
        // The returned instance is discarded; only the track call below records the event.
        OfferEvents()
        val offerId = flowCollector.offer.id
        stateFlowCollector.track(OfferEvents.OfferClick(null, offerId, null, "connect_pelmedor"))
        val cta = flowCollector.cta
        // A null argument means the CTA is not a linked pelmeDor.
        stateToggleAction(if (cta is OfferCta.Pelmedor.Linked) cta.id else null)
    }
}
