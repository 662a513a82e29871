/*
 * Keeps the selected tab as snapshot state beside a shared app bar, pager and tab data.
 */
package app.ui.state2

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import app.ui.tabs.TabData
import h1.r_2

@OptIn(ExperimentalFoundationApi::class)
class TabsState(
    val collapsingAppBarState: CollapsingAppBarState,
    val pagerState: PagerState,
    val tabsData: List<TabData>,
    initialSelectedTab: Int,
) {
    val selectedTab = mutableIntStateOf(initialSelectedTab)

    /**
     * Derived from r_2 with this state and 2.
     */
    val visibleTabIndex: State<Any?> = derivedStateOf(calculation = r_2(this, 2))
}
