/*
 * Binds a fixed index and list to an item callback, reading the item from the list only when
 * invoked.
 */
package app.boost.ui2

import app.brands.Brand

class IndexedItemInvoker(
    private val index: Int,
    private val items: List<Brand>,
    private val itemContent: Function2<Brand, Int, Unit>
) : Function0<Unit> {
    override fun invoke() {
        val item = items[index]
        itemContent(item, index)
    }
}
