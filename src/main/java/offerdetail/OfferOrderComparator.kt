package offerdetail

import app.discover.ui.OfferListItemState
import app.pills.Category2

class OfferOrderComparator(
    private val source: Any,
    private val mode: Int
) : Comparator<OfferListItemState> {

    // Mode 0 orders offers by the position of their category in a category list (-1 when absent);
    // any other mode uses a comparator and breaks ties by descending offer source.
    @Suppress("UNCHECKED_CAST")
    override fun compare(a: OfferListItemState, b: OfferListItemState): Int =
        when (mode) {
            0 -> {
                // In mode 0, source must be a List<Category2>; any other type throws
                // ClassCastException.
                val categories = source as List<Category2>
                // Offers whose category is absent get -1 and so sort before every listed category.
                compareValues(
                    categories.indexOfFirst { it.id == a.offer.categoryId },
                    categories.indexOfFirst { it.id == b.offer.categoryId }
                )
            }
            else -> {
                val result = (source as Comparator<OfferListItemState>).compare(a, b)
                // The arguments are swapped so that higher offerSource values come first on ties.
                if (result == 0) compareValues(b.offer.offerSource, a.offer.offerSource) else result
            }
        }
}
