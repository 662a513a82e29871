/*
 * Checks a numeric index against a list and returns null, with a kind selector that picks a
 * branch.
 */
package app.discover.carousel

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class IndexAccessor(
    private val kind: Int,
    private val items: List<Any?>,
) : Lambda<Any?>(1), Function1<Any, Any?> {
    override fun invoke(p1: Any): Any? {
        // In either branch a non-Number argument throws ClassCastException and an index outside
        // items throws IndexOutOfBoundsException; otherwise the element found is discarded and
        // null is returned.
        when (kind) {
            0 -> {
                val index = (p1 as Number).toInt()
                items[index]
                return null
            }

            else -> {
                val index = (p1 as Number).toInt()
                items[index]
                return null
            }
        }
    }
}
