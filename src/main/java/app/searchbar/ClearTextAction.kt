/*
 * Callback that clears the search text by reporting an empty value.
 */
package app.searchbar

class ClearTextAction(
    val onValueChange: (String) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onValueChange("")
    }
}
