/*
 * Wraps a string in an HTML list-item element without escaping it.
 */
package app.coroutines2

object ListItemWrapper : (String) -> String {
    override fun invoke(
        item: String,
    ) =
        "<li>$item</li>"
}
