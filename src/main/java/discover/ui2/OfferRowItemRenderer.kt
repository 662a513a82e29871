/*
 * Looks up the item at index and returns whatever rowRenderer yields for that index and item; an
 * out-of-range index throws.
 */
package discover.ui2

import app.discover.ui.OfferListItemState

class OfferRowItemRenderer(
    val rowRenderer: (Int, OfferListItemState) -> Any?,
    val items: List<OfferListItemState>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return rowRenderer(index, items.get(index))
    }
}
