/*
 * Orders offer rows by the first index of their offer's category name in the given list.
 * Categories not in the list get -1, so they sort first.
 */
package discover.viewmodels

import app.discover.ui.OfferListItemState
import app.pills.Category2

internal class ItemOrderComparator(private val order: List<Category2>) : Comparator<OfferListItemState> {
    override fun compare(p0: OfferListItemState, p1: OfferListItemState): Int {
        val pos0 = order.indexOfFirst { it.name == p0.offer.category }
        val pos1 = order.indexOfFirst { it.name == p1.offer.category }
        return compareValues(pos0, pos1)
    }
}
