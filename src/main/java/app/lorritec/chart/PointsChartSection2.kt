/*
 * Holds the inputs for one bar of the points chart and, when invoked as a composable, passes them
 * in order to drawBarItem. Nothing is computed here.
 */
package app.lorritec.chart

import androidx.compose.animation.core.Transition
import androidx.compose.runtime.Composable
import app.points.BreakdownFormatter
import app.points.DayState
import app.network5.ChartData

class PointsChartSection2(
    private val chartState: DayState,
    private val strokeWidth: Float,
    private val colorScheme: BreakdownFormatter,
    private val pageCount: Transition<Int>,
    private val pageSelection: Transition<ChartData>,
    private val currentIndex: Int,
    private val animationSpec: b1.w_2,
    private val expanded: Boolean,
    private val maxCount: Int?,
) {
    @Composable
    operator fun invoke() {
        // The arguments are positional and are passed exactly as stored. maxCount is forwarded
        // even when it is null. The two transitions have different type parameters, so swapping
        // them would not compile, but swapping currentIndex with maxCount is not caught when
        // maxCount is non-null.
        drawBarItem(
            chartState,
            strokeWidth,
            colorScheme,
            pageCount,
            pageSelection,
            currentIndex,
            animationSpec,
            expanded,
            maxCount,
        )
    }
}
