/*
 * Looks up the merchant at a position and returns the transform's result for that position and
 * item.
 */
package app.merchant.ui

import app.merchant.model.Merchant

internal class IndexedItemInvoker(
    private val kind: Int,
    private val items: List<Merchant>,
    private val transform: (Int, Merchant) -> Any?,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        val item = items[index]
        return transform(index, item)
    }
}
