/*
 * When invoked, marks the shared selection state as selected and stores a BrandEvent built from
 * the captured index and the item's data source.
 */
package app.search

import brandevents.BrandEvent
import app.search3.SearchItem
import selection.state.SelectionState

internal class BrandCardStateUpdater(
    private val sourceState: SelectionState,
    private val index: Int,
    private val item: SearchItem
) : Function0<Unit> {
    override fun invoke() {
        val source = item.dataSource
        val event = BrandEvent(index, source)
        sourceState.isSelected.value = true
        sourceState.selectedItem.value = event
    }
}
