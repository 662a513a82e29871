/*
 * Maps a list position to a converted value by reading items[index] and applying mapper.
 */
package app.social.ui

private class ListItemMapper2(
    private val items: List<Any?>,
    private val mapper: (Any?) -> Any?
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        val item = items[index]
        return mapper(item)
    }
}
