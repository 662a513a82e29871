/*
 * Calls action with the index and the list element at that index; both branches of type do the
 * same, and an index outside the list throws.
 */
package app.discover.carousel

class IndexedItemLambda(
    private val type: Int,
    private val list: List<Any?>,
    private val action: (Int, Any?) -> Any?,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return when (type) {
            0 -> action(index, list[index])
            else -> action(index, list[index])
        }
    }
}
