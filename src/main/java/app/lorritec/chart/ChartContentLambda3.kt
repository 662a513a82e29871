/*
 * Composable lambda taking ten arguments that builds a scrollable, padded modifier and hands it to
 * ChartContentY together with the chart state captured at construction. The captured fields stay
 * the same for every call. The modifier and the chart type, detail flag, scroll flag, item index
 * and horizontal scroll state come from each invocation.
 */
package app.lorritec.chart

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import kotlin.jvm.functions.Function10
import app.network5.ChartData
import app.network5.PointsState
import app.points.BreakdownFormatter
import app.points.DateUnit
import app.points.DayState

class ChartContentLambda3(
    val pointsState: PointsState.Success,
    val days: List<DayState>,
    val onDateUnitChange: (DateUnit) -> Unit,
    val itemWidth: Float,
    val animationSpec: b1.c0_2,
    val onBarSelected: (Int, Int, DateUnit) -> Unit,
    val onBreakdownSelected: (Int, DateUnit, BreakdownFormatter) -> Unit,
    val chartDataState: b1.q1_2<ChartData>,
    val selectedIndexState: b1.q1_2<Int>,
    val itemContent: a1.h2_2,
    val transition: androidx.compose.animation.q_2,
    val onLabelsFormatted: (List<String>, BreakdownFormatter, String) -> Unit,
    val scrollTargetIndex: suspend (List<DayState>, h1.x_2, BreakdownFormatter) -> Int,
    val listState: h1.g0_2,
    val changedFlags: Int,
    val changedFlags1: Int,
) : Function10<(Modifier) -> Modifier, ScrollState, d1.c1_2, Boolean, Dp, BreakdownFormatter, Boolean, Int, Composer, Int, Unit> {
    /**
     * Fixed at 500 and passed to ChartContentY next to animationSpec, so it never changes between
     * calls.
     */
    val animationDuration: Int = 500

    override fun invoke(
        animatedTransitionModifier: (Modifier) -> Modifier,
        verticalListState: ScrollState,
        horizontalScrollState: d1.c1_2,
        scrollEnabled: Boolean,
        padding: Dp,
        chartType: BreakdownFormatter,
        showDetails: Boolean,
        itemIndex: Int,
        composer: Composer,
        changed: Int,
    ) {
        // The caller's transition modifier is applied first and vertical scrolling on top of it.
        // When scrollEnabled is false the scroll state stays attached but user scrolling is turned
        // off.
        val modifier = animatedTransitionModifier(Modifier.Companion).verticalScroll(
            verticalListState,
            scrollEnabled
        )
        // Top padding always applies, and bottom padding only when scrolling is enabled. With
        // padding = 8.dp, a scrollable chart gets 8.dp above and below, while a fixed one gets
        // 8.dp only on top.
        val contentModifier = modifier.padding(
            top = padding
        ).then(
            if (scrollEnabled) Modifier.padding(bottom = padding) else Modifier.Companion
        )
        // scrollEnabled is passed here a second time, after already shaping the modifier. Captured
        // fields and per-call values are interleaved, so a change in argument order must match
        // ChartContentY's signature.
        ChartContentY(
            contentModifier,
            pointsState,
            days,
            onDateUnitChange,
            itemWidth,
            animationDuration,
            animationSpec,
            onBarSelected,
            onBreakdownSelected,
            chartDataState,
            selectedIndexState,
            itemContent,
            transition,
            onLabelsFormatted,
            scrollTargetIndex,
            chartType,
            showDetails,
            scrollEnabled,
            listState,
            itemIndex,
            horizontalScrollState
        )
    }
}
