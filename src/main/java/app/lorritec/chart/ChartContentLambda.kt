/*
 * Animates extra padding with the chart's collapsed and expanded transition and adds it to the
 * base padding. It then hands that padding and the remaining constructor values to
 * LorriTecContent. defaultSize is only used for the padding and is not passed on.
 */
package app.lorritec.chart

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.animateDp
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.points.BreakdownFormatter
import app.points.DateUnit
import app.points.DayState
import app.network5.ChartData
import app.network5.PointsState

class ChartContentLambda(
    private val chartStateTransition: Transition<ChartData>,
    private val basePadding: Dp,
    private val chartConfig: PointsState.Success,
    private val items: List<DayState>,
    private val onItemSelected: (DateUnit) -> Unit,
    private val spacing: Float,
    private val barEasing: CubicBezierEasing,
    private val barSizeProvider: (Int, Int, DateUnit) -> Unit,
    private val labelProvider: (Int, DateUnit, BreakdownFormatter) -> Unit,
    private val selectedIndexTransition: Transition<Int?>,
    private val colors: EnterTransition,
    private val typography: ExitTransition,
    private val onReceiptsSelected: (List<String>, BreakdownFormatter, String) -> Unit,
    private val tooltipFormatter: suspend (List<DayState>, LazyListState, BreakdownFormatter) -> Int,
    private val defaultSize: Dp
) {

    @Composable
    operator fun invoke() {
        // Extra padding that follows the chart between its collapsed and expanded state.
        val chartPadding by chartStateTransition.animateDp(
            transitionSpec = { AnimatedDpLambda(barEasing).invoke(this) }
        ) { chartState ->
            when (chartState) {
                // Collapsed adds defaultSize and expanded adds a fixed 8 dp. For example, a base
                // of 16 dp gives 16 dp plus defaultSize when collapsed and 24 dp when expanded.
                ChartData.Collapsed -> defaultSize
                ChartData.Expanded -> 8.dp
            }
        }
        // Shadows the field so the animated sum, re-read on each animation frame, is what reaches
        // the content.
        val basePadding = this.basePadding + chartPadding
        // Arguments are positional, so their order, including the leading null, must match
        // LorriTecContent's parameters.
        LorriTecContent(
            null, chartConfig, items, onItemSelected, basePadding, spacing,
            barEasing, barSizeProvider, labelProvider, chartStateTransition, selectedIndexTransition,
            colors, typography, onReceiptsSelected, tooltipFormatter
        )
    }
}
