/*
 * Reads the list element at index only to discard it and always returns null; an index outside the
 * list still throws on that read.
 */
package app.discover.carousel

class ItemAccessor(
    private val type: Int,
    private val list: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return when (type) {
            0 -> {
                list[index]
                null
            }
            else -> {
                list[index]
                null
            }
        }
    }
}
