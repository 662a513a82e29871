/*
 * Draws the Discover tab bar as one lazy-list item, on the primary background with tab-bar
 * decoration. Two effects run beside it: one reacts to scroll requests and one logs when the
 * selected tab is missing from the visible tabs. Each visible tab is drawn through TabItemContent.
 */
package app.rewards.detail2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import app.flow.state.ScreenState
import app.theme.AppDecorations
import app.theme.AppTheme
import app.ui.modifiers.decorated
import ui.tabbar.TabBar
import ui.tabs.Tab

internal class DiscoverTabsContent(val state: ScreenState.LoadedDiscoverState, val listState: LazyListState, val onTabSelected: (Tab) -> Unit) {

    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        val tabsState = state.tabsState
        val visibleTabs = tabsState.visibleTabs
        // TabScrollEffect is the effect body. It restarts whenever scrollRequest or listState
        // changes.
        LaunchedEffect(state.scrollRequest, listState, TabScrollEffect(state, listState))
        Box(
            modifier = Modifier
                .background(AppTheme.colors.background.primary)
                .decorated(AppDecorations.tabBar)
        ) {
            // Re-runs the desync check each time the visible tabs, selected tab or selected index
            // change.
            LaunchedEffect(visibleTabs, tabsState.selectedTab, tabsState.selectedIndex, TabIndicatorDesyncLogger(state))
            // An empty list here is also the case that TabIndicatorDesyncLogger reports.
            if (visibleTabs.isEmpty()) {
                // No visible tabs: only the selected tab is shown
                TabBar(
                    tabs = listOf(tabsState.selectedTab),
                    tabContent = EmptyTabsContent,
                    selectedIndex = tabsState.selectedIndex,
                )
            } else {
                // Index-based callbacks inside TabItemContent look tabs up in this same
                // visibleTabs list.
                TabBar(
                    tabs = visibleTabs,
                    tabContent = { index, tabData -> TabItemContent(state, listState, onTabSelected)(index, tabData) },
                    selectedIndex = tabsState.selectedIndex,
                )
            }
        }
    }
}
