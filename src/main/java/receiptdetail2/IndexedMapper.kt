/*
 * Turns a list and a transform into an index-to-value function; out-of-range indexes throw.
 */
package receiptdetail2

internal class IndexedMapper(private val items: List<Any?>, private val transform: (Any?) -> Any?) : (Int) -> Any? {
    override operator fun invoke(index: Int): Any? = transform(items[index])
}
