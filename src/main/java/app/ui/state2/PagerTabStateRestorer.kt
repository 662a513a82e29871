/*
 * Rebuilds a PagerTabState from a saved list. Only the selected tab comes from the list, and the
 * app bar, pager and tabs come from the restorer.
 */
package app.ui.state2

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState

@OptIn(ExperimentalFoundationApi::class)
class PagerTabStateRestorer(
    private val state: CollapsingAppBarState,
    private val pagerState: PagerState,
    private val tabStates: List<Tab<Any?, Any?>>,
) : (List<Any?>) -> PagerTabState<Any?, Any?> {
    /**
     * The first item must be an Int, or the cast fails.
     */
    override fun invoke(saved: List<Any?>): PagerTabState<Any?, Any?> =
        PagerTabState(
            collapsingAppBarState = state,
            pagerState = pagerState,
            tabStates = tabStates,
            initialSelectedTab = saved[0] as Int,
        )
}
