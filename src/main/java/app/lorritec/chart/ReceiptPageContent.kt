/*
 * Holds the inputs for the chart footer and, when invoked as a composable, passes them in order to
 * PointsChartFooter.
 */
package app.lorritec.chart

import androidx.compose.runtime.Composable
import app.points.BreakdownFormatter
import app.points.DateUnit
import app.points.DayState
import app.network5.PointsState

class ReceiptPageContent(
    private val pageState: PointsState.Success,
    private val categories: List<DayState>,
    private val selected: DayState,
    private val category: BreakdownFormatter,
    private val onPageSelected: (Int, DateUnit, BreakdownFormatter) -> Unit,
    private val onPageIndex: (Int) -> Unit,
) {
    @Composable
    operator fun invoke() {
        // onPageSelected and onPageIndex have the same shapes as the two callbacks that
        // DecrementPageAction and IncrementPageAction take. They are forwarded without changes.
        PointsChartFooter(
            pageState,
            categories,
            selected,
            category,
            onPageSelected,
            onPageIndex,
        )
    }

}
