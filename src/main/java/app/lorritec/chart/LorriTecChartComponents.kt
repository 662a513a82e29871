/*
 * Builds the detail panel under the points chart. AnimatedChartContent animates the panel in while
 * chartStateTransition targets Expanded, then picks a placeholder, an error screen or
 * RetailerItemList from the selected day and its receipts state. RetailerItemList wraps each
 * receipt in an ImpressionView and leaves the row itself to ChartByType, which chooses it by chart
 * type.
 */
package app.lorritec.chart

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.bones2.BonesDimensions2
import app.bones2.BonesLocals
import app.cloud.saver.ScrollStateInfo
import app.di3.LocalDesignTokens
import app.error3.ErrorContentProvider
import ui.error.ErrorScreen
import app.loading.LoadingIndicator
import app.points.BreakdownFormatter
import app.points.DayState
import app.points.LorriTecReceiptItem
import app.points.ReceiptsState
import app.lorritec.DetailRowImpressionEventData
import app.lorritec.ImpressionSource
import app.lorritec.LorriTecEvent
import app.resources.compose.stringResource
import app.resources4.StringIds
import impressions2.ImpressionView
import kotlin.collections.getOrNull

/**
 * Expands below the chart while it is expanded and shows the content for the
 * selected day: a message, a loading indicator, an error or the receipt list.
 */
@Composable
fun AnimatedChartContent(
    selectedIndex: Int?,
    chartData: List<app.points.DayState>,
    chartStateTransition: Transition<ChartData>,
    chartType: BreakdownFormatter,
    animationDuration: Int,
    chartAnimationEasing: Easing,
    goToReceiptDetail: (retailerId: List<String>, dateString: String) -> Unit,
    currentIndex: Int,
    horizontalScrollState: ScrollStateInfo
) {
    // Enter and exit build all four tweens from the same duration and easing, so the height change
    // and the fade finish together; on enter the panel grows downward from its top edge.
    val enter = expandVertically(
        animationSpec = tween(durationMillis = animationDuration, easing = chartAnimationEasing),
        expandFrom = Alignment.Top
    ) + fadeIn(animationSpec = tween(durationMillis = animationDuration, easing = chartAnimationEasing))
    // Exit mirrors enter, collapsing toward the top while fading out.
    val exit = shrinkVertically(
        animationSpec = tween(durationMillis = animationDuration, easing = chartAnimationEasing),
        shrinkTowards = Alignment.Top
    ) + fadeOut(animationSpec = tween(durationMillis = animationDuration, easing = chartAnimationEasing))
    // The panel shows while the transition's target is ChartData.Expanded and plays the exit
    // animation when the target moves to any other ChartData value.
    chartStateTransition.AnimatedVisibility(
        visible = { it == ChartData.Expanded },
        enter = enter,
        exit = exit
    ) {
        // A null selection or an index outside chartData leaves the panel's content empty; for
        // example, index 7 on a five-day list makes getOrNull return null.
        val day = selectedIndex?.let { chartData.getOrNull(it) } ?: return@AnimatedVisibility
        Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.TopCenter) {
            // EmptyDay and FillerDay both count as having nothing to show.
            val isEmpty = day is app.points.DayState.EmptyDay ||
                day is app.points.DayState.FillerDay
            // LoadingDay and SkippedDay both show the spinner.
            val isLoading = day is app.points.DayState.LoadingDay ||
                day is app.points.DayState.SkippedDay
            // Branches are tried in order, and a DayState that is none of the listed types matches
            // no branch, so the box stays empty.
            when {
                isEmpty -> NoPointsForDate()
                isLoading -> EmptyPointsChart()
                day is app.points.DayState.SuccessDay -> {
                    // A successful day still carries its own receipts state. An error offers a
                    // retry through that state's onRetry, and NotAttemptedState is shown like
                    // loading.
                    when (val receiptsState = day.receipts) {
                        is ReceiptsState.EmptyState -> NoPointsForDate()
                        is ReceiptsState.ErrorState -> ErrorScreen(
                            errorContent = ErrorContentProvider.generic,
                            modifier = Modifier.padding(bottom = 16.dp),
                            actionCallback = receiptsState.onRetry
                        )
                        is ReceiptsState.LoadingState,
                        is ReceiptsState.NotAttemptedState -> EmptyPointsChart()
                        is ReceiptsState.SuccessState -> RetailerItemList(
                            state = receiptsState,
                            chartType = chartType,
                            goToReceiptDetail = goToReceiptDetail,
                            currentIndex = currentIndex,
                            scrollState = horizontalScrollState
                        )
                    }
                }
            }
        }
    }
}

/**
 * Chart type selector.
 */
@Composable
fun ChartByType(
    chartType: BreakdownFormatter,
    state: LorriTecReceiptItem,
    goToReceiptDetail: (List<String>, String) -> Unit
) {
    // POINTS and RECEIPTS get their own rows, and every other BreakdownFormatter value falls back
    // to ReceiptItem.
    when (chartType) {
        BreakdownFormatter.POINTS -> PointsItem(
            state = state,
            goToReceiptDetail = goToReceiptDetail
        )
        BreakdownFormatter.RECEIPTS -> ReceiptsItem(
            state = state,
            goToReceiptDetail = goToReceiptDetail
        )
        else -> ReceiptItem(
            state = state,
            goToReceiptDetail = goToReceiptDetail
        )
    }
}

/**
 * Loading indicator for a day whose data is not available yet.
 */
@Composable
fun EmptyPointsChart() {
    // The minimum height keeps this area at least as tall as the chart placeholder dimension, so
    // the panel does not shrink to the spinner's own size.
    Box(
        modifier = Modifier.heightIn(min = BonesDimensions2.dimensions.chart.placeholderHeight),
        contentAlignment = Alignment.Center,
    ) {
        LoadingIndicator()
    }
}

/**
 * Shown when a specific date has no points earnings.
 */
@Composable
fun NoPointsForDate() {
    // Uses the same minimum height as EmptyPointsChart, so moving from loading to this message
    // keeps at least that height.
    Box(
        modifier = Modifier.heightIn(min = BonesDimensions2.dimensions.chart.placeholderHeight),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = stringResource(StringIds.points_hub_no_receipts_for_date),
            color = LocalDesignTokens.current.text.background()
        )
    }
}

/**
 * Bordered list of the day's receipts: one impression-tracked row per item,
 * separated by dividers.
 */
@Composable
fun RetailerItemList(
    state: ReceiptsState.SuccessState,
    chartType: BreakdownFormatter,
    goToReceiptDetail: (List<String>, String) -> Unit,
    currentIndex: Int,
    scrollState: ScrollStateInfo,
) {
    // Padding comes first, so the 16.dp margin sits outside the border. Clip follows border, so
    // the background is cut to the container shape. A 0.dp border width draws a hairline in
    // Compose.
    Column(
        Modifier
            .padding(16.dp)
            .border(0.dp, BonesLocals.getBonesColors().palette.border, BonesLocals.getBonesShape().container)
            .clip(BonesLocals.getBonesShape().container)
            .background(BonesLocals.getBonesColors().palette.surface)
    ) {
        // Every row reports an impression with the chart type, the item's retailerId, the
        // POINTS_HUB source and currentIndex, measured against scrollState.
        state.receiptItems.forEachIndexed { index, item ->
            ImpressionView(
                impressionEvent = LorriTecEvent.DetailRowImpression(
                    DetailRowImpressionEventData(
                        chartType,
                        item.retailerId,
                        ImpressionSource.POINTS_HUB,
                        currentIndex
                    )
                ),
                scrollState = scrollState,
                onImpression = null,
            ) {
                ChartByType(chartType, item, goToReceiptDetail)
            }
            // Dividers go only between rows. With three items, indices 0 and 1 get one, while
            // index 2, the lastIndex, does not. A single item gets none.
            if (index < state.receiptItems.lastIndex) {
                Divider(modifier = Modifier.fillMaxWidth())
            }
        }
    }
}
