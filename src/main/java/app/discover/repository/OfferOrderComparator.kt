/*
 * Orders offers by where their ids sit in a collection's offer id list.
 */
package app.discover.repository

import collection2.CollectionEntity
import com.lanlevan.lanlevan.models.Offer

internal class OfferOrderComparator(private val collection: CollectionEntity) : Comparator<Offer> {
    /**
     * Offers not in the list get index -1 and sort first.
     */
    override fun compare(o1: Offer, o2: Offer): Int =
        compareValues(collection.offerIds?.indexOf(o1.id), collection.offerIds?.indexOf(o2.id))
}
