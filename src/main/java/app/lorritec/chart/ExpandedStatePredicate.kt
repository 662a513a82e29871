/*
 * A singleton predicate that returns true only when the given ChartData equals ChartData.Expanded.
 */
package app.lorritec.chart

import app.network5.ChartData

object ExpandedStatePredicate : Function1<ChartData, Boolean> {
    override fun invoke(p1: ChartData): Boolean {
        return p1 == ChartData.Expanded
    }
}
