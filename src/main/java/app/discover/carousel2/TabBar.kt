/*
 * Renders one tab of the tab bar inside an impression tracker. Impressions are tied to the
 * vertical list's scroll state and tagged "tabBar". The tab itself is a DefaultTab with a
 * shimmering modifier.
 */
package app.discover.carousel2

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.rewards.detail2.TabIndexSelectHandler
import app.ui.modifiers.shimmering
import discover.events.TabShimmerImpressionEvent
import impressions2.ImpressionView
import tabs.Tab
import ui.tabs.DefaultTab

@Composable
fun TabBarComposable(
    index: Int,
    tabData: Tab,
    selectedTabIndex: Int,
    verticalScrollState: LazyListState,
    impressionEvent: TabShimmerImpressionEvent,
    headerData: Modifier,
    currentEvent: Boolean,
    presentationState: g1.v1_2?,
    onTabClick: TabIndexSelectHandler
) {
    // The impression event passed in is reported against verticalScrollState. The tab inside
    // receives the tab as its key, currentEvent as its visibility and onTabClick as its selection
    // handler.
    ImpressionView(
        lazyListState = verticalScrollState,
        impressionEvent = impressionEvent,
        tag = "tabBar"
    ) {
        // The tab always starts from a plain Modifier; headerData is not applied.
        DefaultTab(
            index = index,
            key = tabData,
            selectedTabIndex = selectedTabIndex,
            modifier = Modifier.shimmering(),
            visibilityState = currentEvent,
            presentationState = presentationState,
            onTabSelected = onTabClick
        )
    }
}
