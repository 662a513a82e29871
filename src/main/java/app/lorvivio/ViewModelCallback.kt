package app.lorvivio

import ea.m0_2
import app.points.DateUnit
import lorvivio.LorriTecViewModel

// Type 0 calls the nav host controller, any other type reloads the chart for the selected range.
internal class ViewModelCallback(
    val type: Int, val handler: Object
) : Function0<Unit> {

    /**
     * The handler is cast to the type expected for this type code, so a mismatched pair throws
     * ClassCastException.
     */
    override fun invoke(): Unit {
        when (type) {
            // Type 0 needs an m0_2 handler; every other value needs a LorriTecViewModel.
            0 -> (handler as m0_2).x()
            else -> (handler as LorriTecViewModel).loadChartDataForRange(
                timeUnit = 0,
                rangeStart = 0,
                rangeEnd = (handler as LorriTecViewModel).selectedRangeState.value as DateUnit
            )
        }
    }
}
