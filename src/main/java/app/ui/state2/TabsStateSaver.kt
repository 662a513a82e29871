/*
 * Flattens a TabsState into a one-item list holding its selected tab.
 */
package app.ui.state2

import androidx.compose.runtime.saveable.SaverScope

object TabsStateSaver : (SaverScope, TabsState) -> List<Any?> {
    override fun invoke(
        saverScope: SaverScope,
        state: TabsState,
    ): List<Any?> =
        listOf(state.selectedTab.intValue)
}
