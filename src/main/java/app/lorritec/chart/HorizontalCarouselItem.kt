/*
 * Renders one item of a horizontal carousel of categories. The item's absolute index is turned
 * into a category slot relative to carouselState.page. Each slot's SelectionAnimationState is
 * created lazily in the shared itemStates array, so it survives across items and recompositions.
 * The item is visible only when its absolute index equals the current page of scrollOffset. Next,
 * AnimateSelectionEffect runs, and the content is wrapped in an ImpressionView that reports a
 * carousel-item-viewed event. The drawing itself is delegated to PointsCarouselItemContent.
 */
package app.lorritec.chart

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import carousel.CarouselScrollState
import carousel.HorizontalCarouselScope
import impressions2.ImpressionView
import kotlin.enums.EnumEntries
import mathutil.wrapIndex
import app.ui.zoom.PagerPageState
import app.points.BreakdownFormatter
import app.lorritec.ChartImpressionEventData
import pointsimpressions.ImpressionSource
import app.lorritec.LorriTecEvent
import scrolling.ScrollableStateHolder
import selection.SelectionAnimationState
import selection.createSelectionAnimationState

class HorizontalCarouselItem(
    private val carouselState: PagerPageState,
    private val categories: EnumEntries<BreakdownFormatter>,
    private val itemStates: Array<SelectionAnimationState?>,
    private val scrollOffset: PagerPageState,
    private val expanded: Boolean,
    private val itemRenderer: @Composable (
        (Modifier) -> Modifier,
        SelectionAnimationState,
        ScrollableStateHolder,
        Boolean,
        Dp,
        BreakdownFormatter,
        Boolean,
        Int
    ) -> Unit,
    private val pageFlags: State<Dp>,
) {
    @Composable
    fun HorizontalCarouselScope.invoke(
        index: Int,
        scrollState: CarouselScrollState,
        animatedTransitionModifier: (Modifier) -> Modifier,
    ) {
        // The offset from the current page is taken first; for example, page 10 and index 12 give
        // 2. wrapIndex then folds this into a slot, and that slot indexes both itemStates and
        // categories. itemStates therefore needs at least as many entries as there are categories.
        val lastSelectedIndex = index - carouselState.page
        val normalized = wrapIndex(lastSelectedIndex, categories.size)

        // Item states are created on first use and cached per category slot.
        var transformModifier = itemStates[normalized]
        // The array is written during composition. Every absolute index that maps to the same slot
        // reuses that slot's single state.
        if (transformModifier == null) {
            transformModifier = createSelectionAnimationState()
            itemStates[normalized] = transformModifier
        }

        val category = categories[normalized]
        // Visibility compares the absolute index, not the wrapped slot. Only the item at the
        // pager's current page counts as visible.
        val isVisible = scrollOffset.pagerState.currentPage == index

        AnimateSelectionEffect(expanded, isVisible, transformModifier)
        // The impression carries the category, the fixed source POINTS_HUB and the absolute index,
        // not the slot.
        ImpressionView(
            impressionEvent = LorriTecEvent.LorriTecCarouselItemViewedImpressionEvent(
                ChartImpressionEventData(
                    category,
                    ImpressionSource.POINTS_HUB,
                    index,
                ),
            ),
            scrollState = scrollState
        ) {

            // The content object is built and invoked right away. pageFlags is passed as State, so
            // its value is read inside that content rather than here.
            PointsCarouselItemContent(
                itemRenderer,
                animatedTransitionModifier,
                transformModifier,
                scrollState,
                expanded,
                category,
                isVisible,
                index,
                pageFlags
            )()
        }

    }
}
