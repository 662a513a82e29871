/*
 * Shared lazy-list key function: an Int's hash is the value itself.
 */
package paging

object KeyHashFunction {
    val instance: (Int) -> Any = {
        it.hashCode()
    }
}
