/*
 * Routes a tab click: onSelect when the tab was created as selected, otherwise onDeselect, each
 * receiving that tab.
 */
package app.home.bottomnav

import tabs.model.TabDefinition

/**
 * Lambda for item click action.
 */
class ItemClickLambda(
    private val selected: Boolean,
    private val onSelect: (TabDefinition) -> Unit,
    private val item: TabDefinition,
    private val onDeselect: (TabDefinition) -> Unit,
) : () -> Unit {
    override fun invoke() {
        if (selected) {
            onSelect(item)
        } else {
            onDeselect(item)
        }
    }
}
