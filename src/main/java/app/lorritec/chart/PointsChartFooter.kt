/*
 * Renders the footer of the points chart that appears only while the chart is expanded.
 * FooterContent animates in step with the caller's chart transition, picks the selected day from
 * chartData and shows a row with that day's date and summary above the animated chart content.
 * FooterDateRow formats the date by the state's date unit. In breakdown mode it also shows buttons
 * that step the selection one index either way, calling selectIndex and then loadMore with the new
 * index. FooterSummary turns each DayState variant into a points, currency or receipt-count label,
 * and the selection itself changes only through these callbacks.
 */
package app.lorritec.chart

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.bones2.BonesLocals
import automation.automationId
import app.compose.text.PointIconText
import app.compose.text.Text
import app.currency.formatCurrency
import app.icons.Drawables
import app.network5.ChartState
import app.network5.PointsState
import app.points.BreakdownFormatter
import app.points.DateUnit
import app.points.DayState
import app.resources.currentLocale
import ui.strings.stringResource
import app.strings.Resources
import app.style.wego.LocalWeGoTextStyles
import app.ui.dimension.toDp
import java.time.format.DateTimeFormatter
import kotlin.math.roundToInt

/**
 * Footer of the points chart, shown while the chart is expanded: a row with the
 * date and summary of the selected day, followed by the chart content.
 */
@Composable
fun FooterContent(
    state: PointsState.Success,
    chartData: List<DayState>,
    chartType: BreakdownFormatter,
    chartAnimationDuration: Int,
    chartAnimationEasing: Easing,
    chartStateTransition: Transition<ChartState>,
    enterTransition: EnterTransition,
    exitTransition: ExitTransition,
    goToReceiptDetail: (List<String>, String) -> Unit,
    chartItemCount: Int,
    horizontalScrollState: LazyListState,
    selectIndex: (Int, DateUnit, BreakdownFormatter) -> Unit,
    loadMore: (Int) -> Unit,
) {
    // Visibility follows the shared Transition rather than a boolean, so the footer resizes in
    // step with the chart. Enter and exit each join a vertical resize anchored at the top, timed
    // by chartAnimationDuration and chartAnimationEasing, with the caller's extra transition.
    chartStateTransition.AnimatedVisibility(
        visible = { it == ChartState.Expanded },
        enter = expandVertically(
            animationSpec = tween(durationMillis = chartAnimationDuration, easing = chartAnimationEasing),
            expandFrom = Alignment.Top,
        ) + enterTransition,
        exit = shrinkVertically(
            animationSpec = tween(durationMillis = chartAnimationDuration, easing = chartAnimationEasing),
            shrinkTowards = Alignment.Top,
        ) + exitTransition,
    ) {
        Column {
            // A null selectedIndex falls back to 0. An index outside chartData, for example any
            // index into an empty list, gives null, so the date and summary row is skipped while
            // the chart content below still renders.
            val footerData = chartData.getOrNull(state.selectedIndex ?: 0)
            if (footerData != null) {
                Row(
                    modifier = Modifier
                        .background(BonesLocals.colors.palette.footerBackground)
                        .padding(
                            start = 16.dp,
                            end = 16.dp,
                            bottom = 16.dp,
                        )
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Bottom,
                ) {
                    // The full list is passed along with the selected item because the navigation
                    // buttons look at the neighbouring entries.
                    FooterDateRow(
                        state = state,
                        chartData = chartData,
                        selectedItem = footerData,
                        chartType = chartType,
                        selectIndex = selectIndex,
                        loadMore = loadMore,
                    )

                    FooterSummary(footerData, chartType)
                }
            }

            // The chart content gets the nullable selectedIndex as it is, without the fallback to
            // 0 used for the footer row.
            AnimatedChartContent(
                state.selectedIndex,
                chartData,
                chartStateTransition,
                chartType,
                chartAnimationDuration,
                chartAnimationEasing,
                goToReceiptDetail,
                chartItemCount,
                horizontalScrollState,
            )
        }
    }
}

/**
 * Summary of the selected day, depending on the chart type.
 */
@Composable
private fun FooterSummary(
    footerData: DayState,
    chartType: BreakdownFormatter,
) {
    // Chart types not listed here, such as BREAKDOWN, show no summary at all.
    when (chartType) {
        BreakdownFormatter.POINTS -> {
            // Points are rounded to the nearest whole number, so 12.4 shows as 12 and 12.5 as 13.
            // Empty and filler days show 0 in the same format, while loading and skipped days have
            // no value yet and show a dash.
            val text = when (footerData) {
                is DayState.SuccessDay -> stringResource(Resources.String.global_point_icon_label_format)
                    .format(footerData.points.roundToInt())

                is DayState.EmptyDay,
                is DayState.FillerDay,
                -> stringResource(Resources.String.global_point_icon_label_format).format(0)

                is DayState.LoadingDay,
                is DayState.SkippedDay,
                -> "-"
            }
            PointIconText(
                text = text,
                modifier = Modifier.automationId("points_hub_footer_points_label", false),
                style = LocalWeGoTextStyles.current.xsmall.Standard,
            )
        }

        // Both currency types read the same spend field. Empty and filler days format 0.0 through
        // the same formatter, so they match the look of real amounts.
        BreakdownFormatter.CURRENCY_EARNED, BreakdownFormatter.CURRENCY_SPENT -> {
            val text = when (footerData) {
                is DayState.SuccessDay -> formatCurrency(3, footerData.spend)
                is DayState.EmptyDay,
                is DayState.FillerDay,
                -> formatCurrency(3, 0.0)

                is DayState.LoadingDay,
                is DayState.SkippedDay,
                -> "-"
            }
            Text(
                text = text,
                modifier = Modifier.automationId("points_hub_footer_currency_label", false),
                style = LocalWeGoTextStyles.current.xsmall.Standard,
            )
        }

        BreakdownFormatter.RECEIPTS -> {
            // The receipt count is shown as a plain integer, with no format string, unlike the
            // points label.
            val text = when (footerData) {
                is DayState.SuccessDay -> footerData.receipts.toString()
                is DayState.EmptyDay,
                is DayState.FillerDay,
                -> "0"
                is DayState.LoadingDay,
                is DayState.SkippedDay,
                -> "-"
            }
            // The receipt icon is sized from the theme's small icon dimension so that it lines up
            // with the xsmall text.
            IconText(
                modifier = Modifier.automationId("points_hub_footer_receipts_count_label", false),
                iconModifier = Modifier.size(BonesLocals.dimensions.icon.sizes.small.toDp()),
                icon = Drawables.ic_receipt,
                text = text,
                style = LocalWeGoTextStyles.current.xsmall.Standard,
            )
        }

        else -> Unit
    }
}

/**
 * Row with the date of the footer, plus the breakdown navigation buttons.
 */
@Composable
private fun FooterDateRow(
    state: PointsState.Success,
    chartData: List<DayState>,
    selectedItem: DayState,
    chartType: BreakdownFormatter,
    selectIndex: (Int, DateUnit, BreakdownFormatter) -> Unit,
    loadMore: (Int) -> Unit,
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // The fixed 24dp box stays in place even when its button is hidden, so the date text does
        // not shift as the selection moves.
        if (chartType == BreakdownFormatter.BREAKDOWN) {
            Box(
                modifier = Modifier
                    .padding(end = 8.dp)
                    .size(24.dp)
                    .clip(BonesLocals.shapes.iconButton),
            ) {
                // Higher indices hold earlier dates, so "previous" means index + 1. With 10 items
                // and selectedIndex 3, lastIndex is 9 and the button shows unless item 4 is a
                // FillerDay. Filler days are treated as the end of navigable history.
                val hasPreviousDate = (state.selectedIndex ?: 0) < chartData.lastIndex
                val previousIsNotFiller =
                    chartData.getOrNull((state.selectedIndex ?: 0) + 1) !is DayState.FillerDay
                if (hasPreviousDate && previousIsNotFiller) {
                    IconButton(
                        onClick = remember(state, selectIndex, chartType, loadMore) {
                            {
                                // The selection is updated before loadMore is called with the same
                                // index, so data can be fetched around the newly selected day.
                                // State is one of the remember keys, so this lambda is rebuilt for
                                // each new selection instead of stepping from an old index.
                                val index = (state.selectedIndex ?: 0) + 1
                                selectIndex(index, state.dateUnit, chartType)
                                loadMore(index)
                            }
                        },
                        modifier = Modifier
                            .background(BonesLocals.colors.palette.navigationButtonBackground)
                            .automationId("breakdown_previous_date", false),
                    ) {
                        BreakdownIcons.PreviousDate()
                    }
                }
            }
        }

        // The date pattern depends on dateUnit. MONTH gives the short month and year, and DAY adds
        // the day of the month. Both are localized with currentLocale, so month names follow the
        // user's language.
        Text(
            text = selectedItem.date.format(
                DateTimeFormatter
                    .ofPattern(
                        when (state.dateUnit) {
                            DateUnit.MONTH -> "MMM yyyy"
                            DateUnit.DAY -> "MMM d, yyyy"
                        },
                    ).withLocale(currentLocale()),
            ) ?: "",
            modifier = Modifier.automationId("points_hub_chart_footer_date", false),
            style = LocalWeGoTextStyles.current.xsmall.Standard,
        )

        if (chartType == BreakdownFormatter.BREAKDOWN) {
            Box(
                modifier = Modifier
                    .padding(start = 8.dp)
                    .size(24.dp)
                    .clip(BonesLocals.shapes.iconButton),
            ) {
                // Index 0 is the newest entry, so "next" moves toward it. The button only exists
                // while selectedIndex is above 0, which keeps the index from going negative. From
                // selectedIndex 1 a tap selects 0 and the button then disappears.
                if ((state.selectedIndex ?: 0) > 0) {
                    IconButton(
                        onClick = remember(state, selectIndex, chartType, loadMore) {
                            {
                                // This follows the same order as the previous-date button,
                                // selection first and then loadMore, with the same remember keys
                                // so the lambda never uses an old index.
                                val index = (state.selectedIndex ?: 0) - 1
                                selectIndex(index, state.dateUnit, chartType)
                                loadMore(index)
                            }
                        },
                        modifier = Modifier
                            .background(BonesLocals.colors.palette.navigationButtonBackground)
                            .automationId("breakdown_next_date", false),
                    ) {
                        BreakdownIcons.NextDate()
                    }
                }
            }
        }
    }
}
