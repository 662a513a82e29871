/*
 * Measures and lays out the expanded breakdown screen in one subcompose pass over five named
 * slots. The exit icon and header are composed and measured first, because their pixel heights,
 * turned into dp, feed both the purple background slot and the charts slot. Every slot is measured
 * against the same incoming constraints. The five resulting placeables go to ChartLayoutPlacer for
 * positioning. The instance holds the shared state and callbacks and only forwards them to the
 * slot content.
 */
package app.lorritec.chart

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import app.network5.ChartData
import app.network5.PointsState
import app.points.ChartMode
import app.points.DateUnit
import app.points.DayState

@OptIn(ExperimentalSharedTransitionApi::class)
class BreakdownLayoutLambda(val state: MutableState<ChartData>, val scrollState: SharedTransitionScope, val animationSpec: AnimatedVisibilityScope, val onHeaderClick: () -> Unit, val onExitClick: () -> Unit, val spacing: Dp, val chartConfig: PointsState.Success, val breakdownItems: List<DayState>, val onChartSelected: (DateUnit) -> Unit, val onSlotChanged: (Int, Int, DateUnit) -> Unit, val onPointsChanged: (Int, DateUnit, ChartMode) -> Unit, val onDateRangeChanged: (List<String>, ChartMode, String) -> Unit, val onLoadData: suspend (List<DayState>, LazyListState, ChartMode) -> Int, val dataSource: MutableIntState, val selectedIndex: MutableState<Int>) : (SubcomposeMeasureScope, Constraints) -> MeasureResult {
    override fun invoke(scope: SubcomposeMeasureScope, constraints: Constraints): MeasureResult {
        val minWidth = constraints.minWidth
        // firstOrNull lets the background slot emit nothing and leaves its placeable null, while
        // the other slots use first(), which throws if their content emits no layout.
        val backgroundMeasurable = scope.subcompose("expanded_background_slot") { ChartTransitionContent(this.state, this.scrollState, this.animationSpec, this.onHeaderClick) }.firstOrNull()
        val backgroundPlaceable = backgroundMeasurable?.measure(constraints)
        val headerPlaceable = scope.subcompose("header_slot") { ScreenContentLambda(this.chartConfig) }.first().measure(constraints)
        val exitIconPlaceable = scope.subcompose("exit_icon_slot") { ReceiptSheetLambda(this.state, this.onExitClick, this.onHeaderClick) }.first().measure(constraints)
        // Heights of the exit icon and the header, in dp, offset the content below them
        val exitIconHeight = with(scope) { exitIconPlaceable.height.toDp() }
        val headerHeight = with(scope) { headerPlaceable.height.toDp() }
        // This step must follow the exit icon and header measurements, since it is composed with
        // their heights.
        val purplePlaceable = scope.subcompose("purple_background_slot") { BarOffsetContent(exitIconHeight, headerHeight, this.spacing) }.first().measure(constraints)
        val chartsPlaceable = scope.subcompose("charts_slot") { ChartContentLambda(this.state, exitIconHeight, this.chartConfig, this.breakdownItems, this.onChartSelected, this.spacing, this.dataSource, this.onSlotChanged, this.onPointsChanged, this.selectedIndex, this.scrollState, this.animationSpec, this.onDateRangeChanged, this.onLoadData, headerHeight) }.first().measure(constraints)
        val spacingPx = with(scope) { this@BreakdownLayoutLambda.spacing.roundToPx() }
        // Only the exit icon, header and spacing count toward the height, so the purple and charts
        // placeables can extend past it; for example, a 48px icon, a 120px header and 16dp spacing
        // at density 2 (32px) give a height of 200px.
        val height = exitIconPlaceable.height + headerPlaceable.height + spacingPx
        // The width is constraints.minWidth, not the width of any placeable, so the layout takes
        // the smallest width its parent allows.
        return scope.layout(minWidth, height, placementBlock = ChartLayoutPlacer(purplePlaceable, backgroundPlaceable, chartsPlaceable, exitIconPlaceable, headerPlaceable))
    }
}
