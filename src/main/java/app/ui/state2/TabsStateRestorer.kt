/*
 * Rebuilds a TabsState from a saved list. The selected tab is read from item 0 and must be an Int,
 * and everything else comes from the restorer.
 */
package app.ui.state2

import androidx.compose.foundation.pager.PagerState
import app.ui.tabs.TabData

class TabsStateRestorer(
    private val state: CollapsingAppBarState,
    private val pagerState: PagerState,
    private val tabsData: List<TabData>,
) : (List<Any?>) -> TabsState {
    override fun invoke(saved: List<Any?>): TabsState =
        TabsState(
            collapsingAppBarState = state,
            pagerState = pagerState,
            tabsData = tabsData,
            initialSelectedTab = saved[0] as Int,
        )
}
