/*
 * A no-argument callback that moves the selected page forward by one. It first reports the new
 * index with the current range and category, then passes the same index to onPageIndex.
 */
package app.lorritec.chart

import app.points.BreakdownFormatter
import app.points.DateUnit
import app.network5.PointsState

class IncrementPageAction(
    private val success: PointsState.Success,
    private val onPageChanged: (next: Int, currentRange: DateUnit, category: BreakdownFormatter) -> Unit,
    private val category: BreakdownFormatter,
    private val onPageIndex: (Int) -> Unit
) : () -> Unit {
    override fun invoke() {
        // If selectedIndex is null, next is 0. Otherwise 3 gives 4, and no upper bound is applied
        // here.
        val next = success.selectedIndex?.plus(1) ?: 0
        onPageChanged(next, success.currentRange, category)
        onPageIndex(next)
    }
}
