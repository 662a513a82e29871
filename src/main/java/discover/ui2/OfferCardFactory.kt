/*
 * Builds an offer card's impression event from the offer, the row position, the offer's index and
 * the section's analytics name, and publishes it at once. cardSource must be LoadedBrandList or
 * the cast throws.
 */
package discover.ui2

import com.lanlevan.lanlevan.models.Offer
import app.flow.state.BrandsState
import impressions.ComposeImpressionEvent

class OfferCardFactory(
    val cardFactory: (Offer, Int?, Int, Int, String) -> ComposeImpressionEvent,
    val rowIndex: Int,
    val cardSource: BrandsState,
) : Function2<Offer, Int, Unit> {
    override fun invoke(offer: Offer, index: Int) {
        cardFactory(
            offer,
            null,
            rowIndex,
            index,
            (cardSource as BrandsState.LoadedBrandList).content.section.analyticsName
        ).publishComposeImpression()
    }
}
