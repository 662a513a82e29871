package app.lorritec.chart

import app.network5.ChartData
import app.ui.scroll.SheetScrolling

/**
 * Scrolls the list to the top when the sheet state is Expanded.
 */
suspend fun ExpandOnStateEffect(
    expandedState: b1.q1_2<ChartData>,
    sheetState: h1.g0_2
) {
    // Reads the current value at the moment of the call; this does nothing unless the state is
    // Expanded.
    if (expandedState.c.value == ChartData.Expanded) {
        SheetScrolling.scrollToTop(sheetState)
    }
}
