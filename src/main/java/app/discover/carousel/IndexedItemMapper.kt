/*
 * Adapts a two-argument render function to take only an index, looking up the item itself and
 * passing both index and item along.
 */
package app.discover.carousel

import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class IndexedItemMapper(private val render: Function2<Int, Any?, Any?>, private val items: List<Any?>) :
    Lambda<Any?>(1), Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        val item = items[index]
        return render(index, item)
    }
}
