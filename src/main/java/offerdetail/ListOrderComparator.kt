/*
 * Orders items by the index of the category with the same name in the list, and always puts the
 * item equal to name last; items with no matching category get -1 and sort first. For example,
 * list [A, B, C] with name B sorts to A, C, B.
 */
package offerdetail

import app.categories.Category

class IndexOfComparator<in T>(name: T, list: List<Category>) :
    Comparator<T> {
    private var index: T? = null
    private var categories: List<Category>? = null
    override fun compare(o1: T, o2: T): Int {
        val index1 = if (o1 != index) {
            categories!!.indexOfFirst { it.name == o1 }
        } else {
            Int.MAX_VALUE
        }
        val index2 = if (o2 != index) {
            categories!!.indexOfFirst { it.name == o2 }
        } else {
            Int.MAX_VALUE
        }
        return compareValues(index1, index2)
    }

    init {
        index = name
        categories = list
    }
}
