/*
 * Carries the inputs for one carousel item and, when invoked, reads the current Dp from its State.
 * It then calls renderItem with the stored values in a fixed order.
 */
package app.lorritec.chart

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import carousel.CarouselScrollState
import app.points.BreakdownFormatter
import scrolling.ScrollableStateHolder
import selection.SelectionAnimationState

class PointsCarouselItemContent(
    private val renderItem: @Composable ((Modifier) -> Modifier, SelectionAnimationState, ScrollableStateHolder, Boolean, Dp, BreakdownFormatter, Boolean, Int) -> Unit,
    private val modifierTransform: (Modifier) -> Modifier,
    private val itemState: SelectionAnimationState,
    private val scrollState: CarouselScrollState,
    private val selected: Boolean,
    private val category: BreakdownFormatter,
    private val visibleFlag: Boolean,
    private val index: Int,
    private val animationValue: State<Dp>,
) {
    @Composable
    operator fun invoke() {
        // Reading the State value inside this composable ties the call to that State, so a new Dp
        // recomposes it. The local variable shadows the field of the same name.
        val animationValue = this.animationValue.value
        // The call is positional. The Dp goes fifth, and the two Boolean flags go fourth
        // (selected) and seventh (visibleFlag). Swapping the two flags would still compile, but it
        // would silently change the output.
        renderItem(
            modifierTransform,
            itemState,
            scrollState,
            selected,
            animationValue,
            category,
            visibleFlag,
            index
        )
    }
}
