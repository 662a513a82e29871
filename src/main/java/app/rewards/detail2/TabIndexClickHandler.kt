/*
 * Turns a tab index into the matching visible tab and forwards it to onTabSelected; an index
 * outside visibleTabs throws.
 */
package app.rewards.detail2

import app.flow.state.ScreenState
import ui.tabs.Tab

internal class TabIndexClickHandler(val onTabSelected: (Tab) -> Unit, val state: ScreenState.LoadedDiscoverState): Function1<Int, Unit> {

    override fun invoke(index: Int) {
        onTabSelected(state.tabsState.visibleTabs[index])
    }
}
