/*
 * Maps an index to state.tabsState.visibleTabs at call time and passes that tab to onTabSelected;
 * out-of-range indexes throw.
 */
package app.rewards.detail2

import app.flow.state.ScreenState
import ui.tabs.Tab

internal class TabIndexSelectHandler(val onTabSelected: (Tab) -> Unit, val state: ScreenState.LoadedDiscoverState): Function1<Int, Unit> {

    override fun invoke(index: Int) {
        onTabSelected(state.tabsState.visibleTabs[index])
    }
}
