/*
 * Posts a tab_indicator_desync analytics event when the selected tab is absent from the visible
 * tabs. The event records the visible tabs' analytics values joined by " :: ", the selected index,
 * and the selected tab's value. When the tab is present, nothing is posted.
 */
package app.rewards.detail2

import analytics2.AnalyticsEvent
import app.flow.state.ScreenState
import app.ui.util.EventDispatcher
import kotlinx.coroutines.CoroutineScope

internal class TabIndicatorDesyncLogger(val state: ScreenState.LoadedDiscoverState): suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val tabsState = state.tabsState
        // An empty visibleTabs list always triggers the event.
        if (tabsState.selectedTab !in tabsState.visibleTabs) {
            EventDispatcher.getInstance().post(
                AnalyticsEvent("tab_indicator_desync", mapOf(
                    "tabs" to tabsState.visibleTabs.joinToString(" :: ") { it.analyticsValue },
                    "selected_tab_index" to tabsState.selectedIndex,
                    "selected_tab" to tabsState.selectedTab.analyticsValue
                ))
            )
        }
    }
}
