/*
 * Renders one selectable tab and marks it selected when its index equals the ordinal of the
 * state's selected FeedTab.
 */
package app.lorritec.chart

import androidx.compose.runtime.Composable
import app.network5.PointsState
import app.points.FeedTab
import kotlin.enums.EnumEntries
import ui.tabs.SelectableTab
import ui.tabs.Tab

/**
 * Composable content of one tab in the [FeedTab] tab row.
 */
class TabItemLambda(
    val pointsState: PointsState.Success,
    val onTabSelected: (FeedTab) -> Unit,
    val tabs: EnumEntries<FeedTab>,
) {
    /**
     * Comparing index with the ordinal only works if tabs are laid out in enum order. The click
     * handler gets the same tabs and index.
     */
    @Composable
    operator fun invoke(
        index: Int,
        tabData: Tab
    ) {
        SelectableTab(
            index,
            tabData,
            pointsState.selectedTab.ordinal,
            ItemClickLambda(onTabSelected, tabs, index)
        )
    }
}
