/*
 * Builds the lazy-list key for offer p1 from its impression tracker, combining the position, the
 * offer id, the collections impression source and the no-filter key.
 */
package collection.ui

import app.collections.CollectionState
import impressions.ImpressionSource
import app.discover.ui.OfferFilter

class ItemKeyProvider(private val collection: CollectionState.Success) : (Int) -> Any {
    override fun invoke(p1: Int): Any {
        return collection.offerData.offers[p1].impression.tracker.itemKey(
            p1,
            collection.offerData.offers[p1].offer.offerId,
            ImpressionSource.COLLECTIONS,
            OfferFilter.NONE.key(),
            null
        )
    }

}
