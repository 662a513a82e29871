/*
 * Draws one animated bar column of a day chart: a track with a filled bar on top, both sized as a
 * fraction of the column height. drawBarColumn animates that fraction from the current maximum
 * through barHeightFraction. It passes the fraction to drawBarLabel for the track and to
 * drawBarItem for the bar. drawBarItem adds two more transitions: it shrinks unselected bars while
 * an index is selected and fades them when the chart is not collapsed. Loading days show a
 * placeholder track and a bar of zero height.
 */
package app.lorritec.chart

import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import bones.BonesDimensions
import bones.BonesTheme
import placeholder.LoadingPlaceholder
import app.points.BreakdownFormatter
import app.points.DayState
import app.network5.ChartData

/**
 * A null receiptCount pins the bar to the column fraction and keeps its minimum height. A non-null
 * one lets the selection animation drive the height, and then only the selected bar keeps a
 * minimum height.
 */
@Composable
fun drawBarItem(
    item: DayState,
    size: Float,
    chartType: BreakdownFormatter,
    selectedIndexTransition: Transition<Int?>,
    chartStateTransition: Transition<ChartData>,
    durationMillis: Int,
    barAnimationEasing: CubicBezierEasing,
    selected: Boolean,
    receiptCount: Int?
) {
    val isLoadingDay = item is DayState.LoadingDay

    // While another bar is selected this one shrinks to nothing.
    val selectHeightFraction by selectedIndexTransition.animateFloat(
        transitionSpec = { tween(durationMillis = durationMillis, easing = barAnimationEasing) }
    ) { selectedIndex ->
        if (!isLoadingDay && (selectedIndex == null || selected)) size else 0.0f
    }

    // Fully visible while the chart is collapsed or the bar is selected.
    val barAlpha by chartStateTransition.animateFloat(
        transitionSpec = { tween(durationMillis = durationMillis, easing = barAnimationEasing) }
    ) { chartState ->
        if (chartState == ChartData.Collapsed || selected) 1.0f else 0.0f
    }

    var modifier: Modifier = Modifier
    // Loading days get no minimum, so their bar can fall to zero. Successful days use the bar
    // minimum and any other day uses the empty-bar minimum.
    if (!isLoadingDay && (receiptCount == null || selected)) {
        val minHeight = if (item is DayState.SuccessDay) {
            BonesDimensions.Default.chart.barMinHeight
        } else {
            BonesDimensions.Default.chart.emptyBarMinHeight
        }
        modifier = modifier.heightIn(min = minHeight)
    }

    // heightIn comes before fillMaxHeight, so the minimum wins whenever the fraction gives a
    // shorter bar, for example a fraction of 0. Clipping before the background makes the colour
    // follow the bar shape. A selected bar ignores the fade and stays opaque.
    Spacer(
        modifier
            .clip(BonesTheme.shapes.chartBar)
            .graphicsLayer { alpha = if (selected) 1.0f else barAlpha }
            .background(chartType.barColor)
            .fillMaxWidth()
            .fillMaxHeight(if (!isLoadingDay && receiptCount == null) size else selectHeightFraction)
    )
}

/**
 * Stacks the track and the bar at the bottom of a full-size box. The same animated fraction drives
 * both, so the bar grows upward over its track.
 */
@Composable
fun drawBarColumn(
    modifier: Modifier,
    item: DayState,
    chartStateTransition: Transition<ChartData>,
    selectedIndexTransition: Transition<Int?>,
    maxNumberTransition: Transition<Int>,
    selected: Boolean,
    receiptCount: Int?,
    chartType: BreakdownFormatter,
    isEnabled: Boolean,
    barAnimationEasing: CubicBezierEasing
) {
    // Without animation the bars jump straight to their new height.
    val durationMillis = if (isEnabled) 300 else 0

    Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter) {
        // The target is recomputed for each new maximum. For example, spend 30 against a maximum
        // of 120 animates toward 0.25.
        val heightFraction by maxNumberTransition.animateFloat(
            transitionSpec = { tween(durationMillis = durationMillis, easing = barAnimationEasing) }
        ) { maxValue ->
            barHeightFraction(item, chartType, maxValue)
        }

        drawBarLabel(item, heightFraction)
        // The same duration goes to the selection and fade animations, so turning animation off
        // makes those instant too.
        drawBarItem(
            item, heightFraction, chartType, selectedIndexTransition, chartStateTransition,
            durationMillis, barAnimationEasing, selected, receiptCount
        )
    }
}

/**
 * Draws the background track for a bar at the given fraction. Loading days get a fraction of 1
 * from barHeightFraction, so their placeholder fills the column.
 */
@Composable
fun drawBarLabel(item: DayState, size: Float) {
    if (item is DayState.LoadingDay) {
        LoadingPlaceholder(Modifier.fillMaxWidth().fillMaxHeight(size))
    } else {
        Spacer(
            Modifier
                .clip(BonesTheme.shapes.chartBar)
                .background(BonesTheme.colors.chart.barTrack)
                .fillMaxWidth()
                .heightIn(
                    min = if (item is DayState.SuccessDay) {
                        BonesDimensions.Default.chart.barMinHeight
                    } else {
                        BonesDimensions.Default.chart.emptyBarMinHeight
                    }
                )
                .fillMaxHeight(size)
        )
    }
}

/**
 * Share of the largest value that this day's bar takes, capped at the full height.
 * Loading days and a missing maximum give a full bar.
 */
fun barHeightFraction(item: DayState, breakdown: BreakdownFormatter, maxCount: Int): Float {
    // Days that are neither loading nor successful get 0, which leaves only the empty minimum
    // height applied by the callers.
    val fraction = when (item) {
        is DayState.LoadingDay -> 1f
        is DayState.SuccessDay -> {
            // Guards the division, since a maximum of 0 would divide by zero.
            if (maxCount > 0) {
                val value = when (breakdown) {
                    BreakdownFormatter.POINTS -> item.points
                    // SPEND and BREAKDOWN both measure a day by its spend.
                    BreakdownFormatter.SPEND, BreakdownFormatter.BREAKDOWN -> item.spend
                    BreakdownFormatter.RECEIPTS -> item.receipts
                }
                (value / maxCount.toFloat())
            } else {
                1.0f
            }
        }
        else -> 0f
    }
    // For example, 150 points against a maximum of 100 gives 1.5, which is capped to 1.
    return fraction.coerceAtMost(1f)
}
