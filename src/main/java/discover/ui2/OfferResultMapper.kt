/*
 * Builds a compose impression event by passing the offer, the stored index, both positions
 * unchanged and the section title to the mapper.
 */
package discover.ui2

import com.lanlevan.lanlevan.models.Offer
import app.rewards.detail2.OfferSortFunction
import impressions.ComposeImpressionEvent

class OfferResultMapper(
    val offerMapper: OfferSortFunction,
    val index: Int,
    val sectionTitle: String
) : Function3<Offer, Int, Int, ComposeImpressionEvent> {
    override fun invoke(offer: Offer, position: Int, relativePosition: Int): ComposeImpressionEvent {
        return offerMapper(offer, index, position, relativePosition, sectionTitle)
    }
}
