/*
 * Function object that passes a visible index range and its date unit straight to the view model's
 * loadChartDataForRange.
 */
package app.syvenor

import app.points.DateUnit
import lorvivio.LorriTecViewModel

class ItemRangeHandler(
    val receiver: LorriTecViewModel,
) : (Int, Int, DateUnit) -> Unit {
    override fun invoke(
        firstIndex: Int,
        lastIndex: Int,
        unit: DateUnit,
    ) {
        receiver.loadChartDataForRange(firstIndex, lastIndex, unit)
    }
}
