/*
 * Draws one tab in the Discover bar. A DiscoverDefaults.TabItem becomes a BrandTabItem only when
 * brand tabs are enabled; it gets a shimmer impression event and no click event. Every other tab
 * uses DefaultTab. Both paths share the same padding and show loading while collapsing. Both also
 * turn the clicked index back into a tab through visibleTabs before calling onTabSelected.
 */
package app.rewards.detail2

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import discover.events.TabShimmerImpressionEvent
import app.discover.tabs.BrandTabItem
import app.discover.ui.DiscoverDefaults
import app.flow.state.ScreenState
import ui.tabbar.DefaultTab
import ui.tabs.Tab

internal class TabItemContent(val state: ScreenState.LoadedDiscoverState, val listState: LazyListState, val onTabSelected: (Tab) -> Unit) {

    @Composable
    operator fun invoke(index: Int, tabData: Tab) {
        val tabsState = state.tabsState
        // Both conditions must hold. With brandTabEnabled false, even a TabItem falls through to
        // DefaultTab.
        if (tabsState.brandTabEnabled && tabData is DiscoverDefaults.TabItem) {
            // The impression label comes from the TabItem type's own label, not from this tab's
            // data.
            BrandTabItem(
                index = index,
                tab = tabData,
                selectedIndex = tabsState.selectedIndex,
                listState = listState,
                event = TabShimmerImpressionEvent(DiscoverDefaults.TabItem.label),
                clickEvent = null,
                padding = PaddingValues(start = 16.dp, top = 16.dp, end = 16.dp),
                loading = tabsState.collapsing,
                onTabSelected = TabIndexSelectHandler(onTabSelected, state),
            )
        } else {
            // Here the selected index is passed as selected, and clicks go through
            // TabIndexClickHandler instead of TabIndexSelectHandler.
            DefaultTab(
                index = index,
                tab = tabData,
                selected = tabsState.selectedIndex,
                loading = tabsState.collapsing,
                padding = PaddingValues(start = 16.dp, top = 16.dp, end = 16.dp),
                onClick = TabIndexClickHandler(onTabSelected, state),
            )
        }
    }
}
