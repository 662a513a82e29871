/*
 * Wraps the chart pager for a loaded points state. It does no work of its own. It hands the
 * success state, the day list, the expand and selection transitions, every user callback and the
 * suspend chartTransition function straight to ChartAnimatedContent. Any behaviour change
 * therefore happens there, and this signature must stay in step with it.
 */
package app.lorritec.chart

import androidx.compose.animation.core.Transition
import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.points.BreakdownFormatter
import app.points.ChartBar
import app.network5.PointsState
import app.ui.components.ChartAnimatedContent

/**
 * Chart pager shown for a loaded points state.
 */
@Composable
fun ChartPagerContent(
    modifier: Modifier,
    chartState: PointsState.Success,
    chartData: List<app.points.DayState>,
    chartStateTransition: Transition<ChartData>,
    selectedIndexHolder: Transition<Int?>,
    onRefresh: () -> Unit,
    onDismiss: () -> Unit,
    onItemClick: (Int, ChartBar, BreakdownFormatter) -> Unit,
    onPageSelected: (ChartBar?) -> Unit,
    onCategoryClick: (categoryPath: List<String>, chartType: BreakdownFormatter, dateString: String) -> Unit,
    onRetailerClick: (Int, Int, ChartBar) -> Unit,
    chartTransition: suspend (List<app.points.DayState>, LazyListLayoutInfo, BreakdownFormatter) -> Int,
) {
    // Each argument is passed by name with the same value, so adding or renaming a parameter here
    // needs the matching change in the ChartAnimatedContent call.
    ChartAnimatedContent(
        modifier = modifier,
        chartState = chartState,
        chartData = chartData,
        chartStateTransition = chartStateTransition,
        selectedIndexHolder = selectedIndexHolder,
        onRefresh = onRefresh,
        onDismiss = onDismiss,
        onItemClick = onItemClick,
        onPageSelected = onPageSelected,
        onCategoryClick = onCategoryClick,
        onRetailerClick = onRetailerClick,
        chartTransition = chartTransition
    )
}
