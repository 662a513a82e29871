/*
 * Builds the key string for an offer row item through offerKeyBuilder, using the item's offer, the
 * impression source and the section's analytics name.
 */
package discover.ui2

import app.flow.state.OffersState
import app.discover.ui.OfferListItemState
import impressions.ImpressionSource

class OffersRowMapper(
    val modelHolder: OffersState,
    val dataSource: ImpressionSource,
) : Function2<Int, OfferListItemState, String> {
    override fun invoke(index: Int, offersData: OfferListItemState): String {
        // modelHolder must pass both casts, to LoadedOffers.ForYou and to LoadedOffers, or a
        // ClassCastException is thrown.
        return (modelHolder as OffersState.LoadedOffers.ForYou).actions.offerKeyBuilder(
            index,
            offersData.offer,
            dataSource,
            (modelHolder as OffersState.LoadedOffers).content.section.analyticsName,
            null
        )
    }
}
