/*
 * Reads the merchant at a position, throwing if it is out of range, then returns null.
 */
package app.merchant.ui

import app.merchant.model.Merchant

internal class ItemAccessor(
    private val kind: Int,
    private val items: List<Merchant>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
