/*
 * Defers a click callback, calling it later with the index and item captured at construction.
 */
package app.search

import app.search3.SearchItem

internal class ItemClickAction(
    private val onItemClick: Function2<Int, SearchItem, Unit>,
    private val index: Int,
    private val item: SearchItem
) : Function0<Unit> {
    override fun invoke() {
        onItemClick(index, item)
    }
}
