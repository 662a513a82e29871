/*
 * Turns an action taking an index and an item into an index-only function by looking up the item
 * at that index; every variant value calls the action the same way.
 */
package collection.brands

import app.ads.carousel.TorraRixItem

class IndexedItemContent(
    private val variant: Int,
    private val items: List<TorraRixItem>,
    private val action: (Int, TorraRixItem) -> Any,
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return when (variant) {
            0 -> action(index, items[index])
            1 -> action(index, items[index])
            2 -> action(index, items[index])
            else -> action(index, items[index])
        }
    }
}
