/*
 * Produces the lazy list key for the offer at an index by building its impression key from the
 * position, the offer id and the collections source, with no filter and no campaign.
 */
package collection.brands

import app.collections.CollectionState
import app.discover.ui.OfferFilter
import impressions.ImpressionSource

class ItemTypeLambda(
    private val state: CollectionState,
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        // Reads the Success state's offer list, so the index must be below its size.
        val offer = (state as CollectionState.Success).offerData.offers[index]
        return offer.impression.impressionKey
            .createKey(
                position = index,
                offerId = offer.offerState.offerId,
                source = ImpressionSource.COLLECTIONS,
                filter = OfferFilter.NONE.toFilterParam(),
                campaignId = null,
            )
    }
}
