/*
 * Binds an index to a selection callback; invoking it calls onSelect(index).
 */
package ui.tabs

class TabSelectAction(val onSelect: (Int) -> Unit, val index: Int) : () -> Unit {
    override fun invoke() {
        onSelect(index)
    }
}
