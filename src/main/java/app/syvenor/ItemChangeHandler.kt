/*
 * Function object that passes a chart bar click's index, date unit and optional metric unchanged
 * to the view model's onChartBarClick.
 */
package app.syvenor

import app.points.BreakdownFormatter
import app.points.DateUnit
import lorvivio.LorriTecViewModel

class ItemChangeHandler(
    val receiver: LorriTecViewModel,
) : (Int, DateUnit, BreakdownFormatter?) -> Unit {
    override fun invoke(
        index: Int,
        unit: DateUnit,
        metric: BreakdownFormatter?,
    ) {
        receiver.onChartBarClick(index, unit, metric)
    }
}
