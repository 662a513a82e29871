/*
 * Holds tab state and derives where the selected tab sits among the visible ones.
 */
package app.flow.state

import app.tabs.Tab

data class TabsCompositeState(
    val selectedTab: Tab,
    val visibleTabs: List<Tab>,

    val collapsing: Boolean = false,
    val boostsTabShimmer: Boolean
) {
    /**
     * Computed once at construction; indexOf gives -1 when selectedTab is not in visibleTabs.
     */
    val selectedIndex: Int = visibleTabs.indexOf(selectedTab)
}
