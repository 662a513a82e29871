/*
 * Adapts a one-index tap callback to the three-argument selection callback by adding the config's
 * current range and the chart type given at construction.
 */
package app.lorritec.chart

import app.points.BreakdownFormatter
import app.points.DateUnit
import app.network5.PointsState

class BarTapLambda(
    private val onIndexSelected: (Int, DateUnit, BreakdownFormatter) -> Unit,
    private val chartConfig: PointsState.Success,
    private val chartType: BreakdownFormatter
) : Function1<Int, Unit> {
    override fun invoke(day_of_week: Int) {
        this.onIndexSelected.invoke(day_of_week, this.chartConfig.currentRange, this.chartType)
    }
}
