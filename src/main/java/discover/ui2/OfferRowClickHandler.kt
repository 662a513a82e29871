/*
 * Builds, but does not publish, an impression event for an offer in a row, combining the fixed row
 * position with the offer index and the section's analytics name. itemSource must be LoadedOffers
 * or the cast throws.
 */
package discover.ui2

import app.flow.state.OffersState
import com.lanlevan.lanlevan.models.Offer
import impressions.ImpressionEvent

class OfferRowClickHandler(
    val offerAction: (Int, Int, String, Offer) -> ImpressionEvent,
    val rowIndex: Int,
    val itemSource: OffersState,
) : Function2<Int, Offer, ImpressionEvent> {
    override fun invoke(offerIndex: Int, offer: Offer): ImpressionEvent {
        return offerAction(
            rowIndex,
            offerIndex,
            (itemSource as OffersState.LoadedOffers).content.section.analyticsName,
            offer
        )
    }
}
