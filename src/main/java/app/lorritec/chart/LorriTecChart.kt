/*
 * Builds a swipeable row of chart cards, one per ChartType, and keeps the selected data index in
 * step across them. LorriTecContent owns the shared LazyListState and passes it, with the
 * selection and chart-state transitions, through LorriTecPager into each LorriTecSection. When an
 * index is selected, UpdateRangeEffect scrolls the list to the new target and reports it. At the
 * same time the pager springs its content up into view and pads each chart down by the page
 * height. A cleared selection is reported only after the selection transition has settled on null,
 * using whatever list item is then first visible.
 */
package app.lorritec.chart

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.animateDp
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateIntOffset
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import b1.c0_2
import c1.v1_2
import carousel.rememberCarouselState
import carouselui.ScalingCarousel
import d1.c1_2
import app.network5.ChartData
import pointschart.ChartRange
import pointschart.ChartType
import pointsstate.ChartState
import app.network5.PointsState
import testing.withTestTag
import theme.AppTheme
import units.dpToPx

/**
 * Hosts the chart pages in a scaling carousel that shrinks while the chart is collapsed
 * and slides down out of view while no index is selected.
 */
@Composable
fun LorriTecPager(
    modifier: Modifier,
    state: PointsState.Success,
    pageHeight: Dp,
    chartAnimationEasing: Easing,
    chartStateTransition: Transition<ChartState>,
    updateRange: (Int) -> Unit,
    selectedIndexTransition: Transition<Int?>,
    listState: LazyListState,
    content: @Composable (
        chartType: ChartType,
        page: Int,
        chartAnimationSpec: c0_2,
        isActionEnabled: Boolean,
        isThrowbackEnabled: Boolean,
        visibleCount: Int,
        footerState: c1_2,
    ) -> Unit,
) {
    val chartTypes = ChartType.entries
    // Page actions are on only while some index is selected, and this same flag is the key that
    // restarts AnimateSelectionEffect.
    val isActionEnabled = state.selectedIndex != null
    val carouselState = rememberCarouselState()

    // One slot per chart type, filled in as the carousel hands out page states
    val pageStates = remember { arrayOfNulls<v1_2>(chartTypes.size) }

    // Tweens the scale of the whole carousel over 500 ms with the caller's easing, so a collapsed
    // chart draws at 80% size and an expanded one at full size.
    val pagerScale by chartStateTransition.animateFloat(
        transitionSpec = { tween(durationMillis = 500, easing = chartAnimationEasing) }
    ) { chartState ->
        when (chartState) {
            ChartState.Collapsed -> 0.8f
            ChartState.Expanded -> 1.0f
        }
    }

    // Keying on both the selection and the page height means a change in either one re-targets the
    // two springs below.
    val offsetTransition = updateTransition(
        Pair(state.selectedIndex, pageHeight),
        label = "Transition for chart offset"
    )
    // Sets where the content is placed: zero while an index is selected, otherwise pageHeight
    // converted by dpToPx and applied straight down.
    val pagerOffset by offsetTransition.animateIntOffset(
        transitionSpec = { spring() }
    ) { (selectedIndex, offset) ->
        if (selectedIndex != null) IntOffset.Zero else IntOffset(0, dpToPx(offset))
    }
    // Works opposite to pagerOffset, in dp. Each chart gets top padding equal to pageHeight while
    // an index is selected and none otherwise, springing in step with the content offset.
    val chartOffset by offsetTransition.animateDp(
        transitionSpec = { spring() }
    ) { (selectedIndex, offset) ->
        if (selectedIndex != null) offset else 0.dp
    }

    val containerCarouselState = rememberCarouselState()

    // Keyed on currentState rather than targetState, so it runs only once the selection animation
    // has finished. When that settled state is null, the range is reset to the first visible list
    // item. Non-null selections are handled by UpdateRangeEffect instead.
    LaunchedEffect(selectedIndexTransition.currentState) {
        if (selectedIndexTransition.currentState == null) {
            updateRange(listState.firstVisibleItemIndex)
        }
    }

    // The height cap is the screen height plus one page height, which leaves room for the content
    // while pagerOffset pushes it down.
    ScalingCarousel(
        modifier = Modifier.heightIn(max = LocalConfiguration.current.screenHeightDp.dp + pageHeight),
        contentModifier = modifier
            .layout { measurable, constraints ->
                val placeable = measurable.measure(constraints)
                // Reports the measured size unchanged and only shifts where the content is placed,
                // so the carousel's own layout does not change as the offset animates.
                layout(placeable.width, placeable.height) {
                    placeable.place(pagerOffset)
                }
            }
            .withTestTag("points_hub_pager", false),
        itemSpacing = 8.dp,
        contentPadding = 8.dp,
        scale = pagerScale,
        state = containerCarouselState,
    ) { page, pageState, chartAnimationSpec, visibleCount, footerState ->
        pageStates[page] = pageState
        // Focus is judged by containerCarouselState, the one that drives the carousel.
        val isFocused = containerCarouselState.currentPage == page
        // page must be below chartTypes.size, or the pageStates write just above throws. The focus
        // flag arrives in AnimateSelectionEffect as its isThrowbackEnabled.
        AnimateSelectionEffect(isActionEnabled, isFocused, pageStates[page])
        Box(modifier = Modifier.padding(top = chartOffset)) {
            // isFocused is passed on as isThrowbackEnabled, so only the focused card clears the
            // selection when it is tapped.
            content(chartTypes[page], page, chartAnimationSpec, isActionEnabled, isFocused, visibleCount, footerState)
        }
    }
}

/**
 * Connects the pager to LorriTecSection pages. The pager gets pageHeight for its slide and
 * padding, while each section gets chartHeight as its fixed inner height. A header item selection
 * only reports its index through updateRange.
 */
@Composable
fun LorriTecContent(
    modifier: Modifier = Modifier,
    state: PointsState.Success,
    chartData: List<ChartData>,
    updateRange: (Int) -> Unit,
    pageHeight: Dp,
    chartHeight: Dp,
    chartAnimationEasing: Easing,
    onLoadMore: (PointsState.Success, ChartRange, Int) -> Unit,
    selectIndex: (PointsState.Success, ChartType, Int?) -> Unit,
    chartStateTransition: Transition<ChartState>,
    selectedIndexTransition: Transition<Int?>,
    enterTransition: EnterTransition,
    exitTransition: ExitTransition,
    goToReceiptDetail: (ChartType, String, Int) -> Unit,
    calculateMaxNumberForBarChart: (List<ChartData>, ChartType, Int, Int) -> Int,
) {
    // List state for the pager
    val listState = rememberLazyListState()

    // Keeps the list position in step with the selected index
    UpdateRangeEffect(
        selectedIndexTransition,
        listState,
        updateRange
    )

    LorriTecPager(
        modifier = modifier,
        state = state,
        pageHeight = pageHeight,
        chartAnimationEasing = chartAnimationEasing,
        chartStateTransition = chartStateTransition,
        updateRange = updateRange,
        selectedIndexTransition = selectedIndexTransition,
        listState = listState,
    ) { chartType, page, chartAnimationSpec, isActionEnabled, isThrowbackEnabled, visibleCount, footerState ->
        LorriTecSection(
            modifier = Modifier,
            state = state,
            chartData = chartData,
            onItemSelected = { index -> updateRange(index) },
            pageHeight = chartHeight,
            page = page,
            chartAnimationSpec = chartAnimationSpec,
            onLoadMore = onLoadMore,
            selectIndex = selectIndex,
            chartStateTransition = chartStateTransition,
            selectedIndexTransition = selectedIndexTransition,
            enterTransition = enterTransition,
            exitTransition = exitTransition,
            goToReceiptDetail = goToReceiptDetail,
            calculateMaxNumberForBarChart = calculateMaxNumberForBarChart,
            chartType = chartType,
            isActionEnabled = isActionEnabled,
            isThrowbackEnabled = isThrowbackEnabled,
            listState = listState,
            visibleCount = visibleCount,
            footerState = footerState,
        )
    }
}

/**
 * Follows the target state of the selection transition rather than its current state, so the list
 * starts scrolling as soon as a new index is chosen. Null targets are ignored here and left to the
 * pager's settled-state effect.
 */
@Composable
fun UpdateRangeEffect(
    selectedIndexTransition: Transition<Int?>,
    listState: LazyListState,
    updateRange: (Int) -> Unit,
) {
    // Because snapshotFlow emits only when the read value changes, re-selecting the same index
    // triggers no new scroll.
    val selectedIndexFlow = remember { snapshotFlow { selectedIndexTransition.targetState } }
    LaunchedEffect(selectedIndexFlow) {
        selectedIndexFlow.collect { index ->
            if (index != null) {
                // animateScrollToItem suspends until the scroll ends, so updateRange runs only
                // after the list has reached the item.
                listState.animateScrollToItem(index)
                updateRange(index)
            }
        }
    }
}

/**
 * Draws one card: a tappable surface holding a fixed-height chart area, with a header and a body
 * chosen by chartType, above a footer summary.
 */
@Composable
fun LorriTecSection(
    modifier: Modifier,
    state: PointsState.Success,
    chartData: List<ChartData>,
    onItemSelected: (Int) -> Unit,
    pageHeight: Dp,
    page: Int,
    chartAnimationSpec: c0_2,
    onLoadMore: (PointsState.Success, ChartRange, Int) -> Unit,
    selectIndex: (PointsState.Success, ChartType, Int?) -> Unit,
    chartStateTransition: Transition<ChartState>,
    selectedIndexTransition: Transition<Int?>,
    enterTransition: EnterTransition,
    exitTransition: ExitTransition,
    goToReceiptDetail: (ChartType, String, Int) -> Unit,
    calculateMaxNumberForBarChart: (List<ChartData>, ChartType, Int, Int) -> Int,
    chartType: ChartType,
    isActionEnabled: Boolean,
    isThrowbackEnabled: Boolean,
    listState: LazyListState,
    visibleCount: Int,
    footerState: c1_2,
) {
    Box(modifier = modifier) {
        Column(
            modifier = Modifier
                .clip(AppTheme.shapes.card)
                .background(AppTheme.colors.palette.surface, RectangleShape)
                .fillMaxWidth(1.0f)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    enabled = true,
                    onClick = {
                        if (isThrowbackEnabled) {
                            // Only the focused page clears the selection on tap. The clickable has
                            // no ripple and stays enabled on every page, so taps on other cards do
                            // nothing.
                            selectIndex(state, chartType, null)
                        }
                    }
                )
        ) {
            // The height is fixed to pageHeight, which is chartHeight when called from
            // LorriTecContent. The chart body therefore gets what remains after the header, the
            // spacer and the 16.dp padding.
            Column(
                modifier = Modifier
                    .background(AppTheme.colors.palette.background, RectangleShape)
                    .height(pageHeight)
                    .padding(16.dp)
            ) {
                ChartHeader(
                    chartType,
                    page,
                    chartAnimationSpec,
                    chartStateTransition,
                    isActionEnabled,
                    state.currentRange,
                    onItemSelected
                )
                AppTheme.spacers.Medium()

                when (chartType) {
                    ChartType.POINTS,
                    ChartType.SPEND,
                    ChartType.RECEIPTS -> {
                        // Keyed on the three captured values, so the same lambda instance survives
                        // recompositions until one of them changes.
                        val onIndexSelected = remember(selectIndex, state, chartType) {
                            { index: Int? -> selectIndex(state, chartType, index) }
                        }
                        // weight(1.0f) makes the chart fill whatever space is left in the
                        // fixed-height column.
                        PointsChartSectionContent(
                            Modifier.weight(1.0f),
                            onLoadMore,
                            state,
                            chartData,
                            isThrowbackEnabled,
                            onIndexSelected,
                            page,
                            chartAnimationSpec,
                            chartStateTransition,
                            selectedIndexTransition,
                            chartType,
                            isActionEnabled,
                            false,
                            listState,
                            0,
                            0,
                            calculateMaxNumberForBarChart
                        )
                    }

                    ChartType.BREAKDOWN -> {
                        // With no selection the first entry is shown. An empty list or an index
                        // past the end gives null and leaves the breakdown blank; for example,
                        // selectedIndex 5 with three entries draws nothing.
                        val selectedItem = chartData.getOrNull(state.selectedIndex ?: 0)
                        if (selectedItem != null) {
                            renderSelectedBreakdown(null, selectedItem)
                        }
                    }

                    else -> {}
                }
            }

            // Binds chartType into the callback, so the footer only has to pass a receipt id and a
            // position.
            val onReceiptSelected = remember(goToReceiptDetail, chartType) {
                { receiptId: String, position: Int -> goToReceiptDetail(chartType, receiptId, position) }
            }
            // Rebuilt whenever onLoadMore or state changes, so each load request uses the
            // currentRange of the latest state.
            val onLoadMoreForState = remember(onLoadMore, state) {
                { count: Int -> onLoadMore(state, state.currentRange, count) }
            }
            // The footer sits outside the fixed-height column, so its height adds to the card's
            // total height.
            FooterSummary(
                state,
                chartData,
                chartType,
                page,
                chartAnimationSpec,
                chartStateTransition,
                enterTransition,
                exitTransition,
                onReceiptSelected,
                visibleCount,
                footerState,
                selectIndex,
                onLoadMoreForState
            )
        }
    }
}

/**
 * Scrolls a page's stored state back to its start when a selection appears while that page is
 * focused.
 */
@Composable
fun AnimateSelectionEffect(
    isActionEnabled: Boolean,
    isThrowbackEnabled: Boolean,
    key: v1_2?,
) {
    // Keyed only on isActionEnabled. A focus change while a selection stays active does not
    // relaunch the effect, and clearing the selection relaunches it without scrolling.
    LaunchedEffect(isActionEnabled) {
        if (isActionEnabled && isThrowbackEnabled) {
            // A page whose state has not been stored yet, so key is null, is skipped.
            key?.scrollToStart()
        }
    }
}
