/*
 * Handles a two-argument call in one of three ways, chosen by kind: it builds a key string,
 * forwards a URL-encoded value to a callback, or filters a long.
 */
package app.merchant.ui

import app.merchant.Merchant
import links.urlEncode
import q1.p1_2
import q1.t1_2

class PairHandler(
    private val target: Any,
    private val kind: Int,
) : (Any, Any) -> Any? {
    override fun invoke(first: Any, second: Any): Any? {
        when (kind) {
            0 -> {
                val index = (first as Number).toInt()
                val item = second as Merchant
                // For example, row 3, merchant "Cafe" and target "Top" give "CafeTop3", the same
                // shape as the list row key.
                return item.name + (target as String) + index
            }
            1 -> {
                val title = first as String
                val url = (second as String).urlEncode()
                (target as (String, String) -> Unit).invoke(title, url)
                return Unit
            }
            else -> {
                val value = (second as Number).toLong()
                // Returns the long only when the call on target yields true, otherwise null.
                return if (t1_2.a(target as p1_2, value)) value else null
            }
        }
    }
}
