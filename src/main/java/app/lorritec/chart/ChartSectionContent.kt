/*
 * Holds every input the chart pager needs and, when invoked as a composable, passes them unchanged
 * to LorriTecPager. It computes and stores nothing of its own.
 */
package app.lorritec.chart

import androidx.compose.animation.core.Transition
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import lazylist.ChartListState
import app.points.BreakdownFormatter
import app.network5.ChartData
import app.network5.PointsState
import app.syvenor.TabChangeHandler
import scrolling.ScrollableStateHolder
import selection.SelectionAnimationState

// Chart Section
class ChartSectionContent(
    private val modifierValue: Modifier,
    private val pageState: PointsState.Success,
    private val fraction: Float,
    private val floatSpec: b1.w_2,
    private val expandedState: Transition<ChartData>,
    private val onChartAction: TabChangeHandler,
    private val pageSelection: Transition<Int>,
    private val slotState: ChartListState,
    private val renderChart: @Composable ((Modifier) -> Modifier, SelectionAnimationState, ScrollableStateHolder, Boolean, Dp, BreakdownFormatter, Boolean, Int) -> Unit,
) {
    @Composable
    operator fun invoke() {

        // The arguments are positional, so their order must match the parameters of LorriTecPager.
        // Any change in behaviour belongs in LorriTecPager, because this call only forwards what
        // the constructor received.
        LorriTecPager(
            modifierValue,
            pageState,
            fraction,
            floatSpec,
            expandedState,
            onChartAction,
            pageSelection,
            slotState,
            renderChart,
        )
    }
}
