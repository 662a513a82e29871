/*
 * Keeps a pager's selected tab as snapshot state, beside a shared app bar and pager.
 */
package app.ui.state2

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf

@OptIn(ExperimentalFoundationApi::class)
class PagerTabState<S, T>(
    val collapsingAppBarState: CollapsingAppBarState,
    val pagerState: PagerState,
    val tabStates: List<Tab<S, T>>,
    initialSelectedTab: Int,
) {
    val selectedTab = mutableIntStateOf(initialSelectedTab)

    /**
     * Recomputed by TabStateComputation only when the tab or app bar values it reads change.
     */
    val visibleTabIndex: State<Any> =
        derivedStateOf(TabStateComputation(kind = 0, owner = this))
}
