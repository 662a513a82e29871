package app.lorritec.chart

import app.network5.ChartData
import app.ui.scroll.SheetScrolling

/**
 * Scrolls the list to the top when the sheet state is Expanded.
 */
suspend fun ExpandOnStateEffect(
    expandedState: androidx.compose.animation.core.Transition<ChartData>,
    sheetState: androidx.compose.foundation.lazy.LazyListState
) {
    // Reads the current value at the moment of the call; this does nothing unless the state is
    // Expanded.
    if (expandedState.c.value == ChartData.Expanded) {
        SheetScrolling.scrollToTop(sheetState)
    }
}
