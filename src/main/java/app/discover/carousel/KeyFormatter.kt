/*
 * Builds a string key from the prefix, the merchant id and the index in that order; prefix 3, id
 * ab and index 2 give 3ab2.
 */
package app.discover.carousel

import app.merchants.Merchant

internal class KeyFormatter(
    private val prefix: Int,
) : Function2<Int, Merchant, String> {
    override fun invoke(index: Int, item: Merchant): String = prefix.toString() + item.id + index
}
