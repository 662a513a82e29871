/*
 * Flattens a PagerTabState into a one-item list holding its selected tab.
 */
package app.ui.state2

import androidx.compose.runtime.saveable.SaverScope

object PagerTabStateSaver : (SaverScope, PagerTabState<*, *>) -> List<Any?> {
    override fun invoke(
        saverScope: SaverScope,
        state: PagerTabState<*, *>,
    ): List<Any?> =
        listOf(state.selectedTab.intValue)
}
