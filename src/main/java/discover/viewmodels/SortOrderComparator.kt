/*
 * Orders category ids by their position in the given list, always placing the comparator's own id
 * last. An id that is not in the list gets index -1 and sorts first. With order [A, B] and id X,
 * the ids sort as unknown (-1), A (0), B (1), X (MAX_VALUE).
 */
package discover.viewmodels

import app.pills.Category2

class SortOrderComparator(
    val id: String,
    val order: List<Category2>,
) : Comparator<String> {
    override fun compare(a: String, b: String): Int {
        val aIndex = order.position(a)
        val bIndex = order.position(b)
        return compareValues(aIndex, bIndex)
    }

    private fun List<Category2>.position(id: String): Int =
        if (id == this@SortOrderComparator.id) {
            Int.MAX_VALUE
        } else {
            indexOfFirst { it.name == id }
        }
}
