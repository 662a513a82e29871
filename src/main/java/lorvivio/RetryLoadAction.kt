/*
 * A no-argument callback that reloads the chart bucket at the stored index, in the given items
 * flow, at the given granularity.
 */
package lorvivio

import app.points.DateUnit
import app.points.DayState
import kotlinx.coroutines.flow.MutableStateFlow

internal class RetryLoadAction(
    private val viewModel: LorriTecViewModel,
    private val index: Int,
    private val items: MutableStateFlow<List<DayState>>,
    private val granularity: DateUnit,
) : Function0<Unit> {
    override fun invoke() {
        viewModel.reloadChartBucket(index, items, granularity)
    }
}
