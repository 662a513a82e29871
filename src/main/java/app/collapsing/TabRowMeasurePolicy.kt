/*
 * Measures the children against constraints whose max height grows by the spacing. It saves the
 * first two heights into the shared state and leaves placement to TabRowPlacementLambda.
 */
package app.collapsing

import app.ui.state2.CollapsingAppBarState
import app.types.LayoutMeasurePolicy
import app.types.LayoutResultFactory
import app.types.Placeable
import app.types.SubcomposeMeasurable
import androidx.compose.ui.unit.Constraints

/**
 * Measures the title, the secondary title and the optional tabs, stores the first two heights in
 * [state] and places the children with [TabRowPlacementLambda].
 */
class TabRowMeasurePolicy(
    private val spacing: Float,
    private val state: CollapsingAppBarState
) : LayoutMeasurePolicy {

    override fun measure(layout: LayoutResultFactory, measurables: List<SubcomposeMeasurable>, constraints: Long): Placeable {
        val spacingPx = layout.toPx(spacing).toInt()
        // Example: a max height of 200 px and a spacing of 8 at density 2 give 216 px.
        val verticalConstraints = Constraints.copy(constraints, 0, 0, 0, Constraints.getMaxHeight(constraints) + spacingPx, 7)

        val placeables = measurables.map { it.measure(Constraints.copy(verticalConstraints, 0, 0, 0, 0, 10)) }
        // Two measurables are required, or indexing throws; a third is the optional tabs, and any
        // further ones are measured but never placed.
        val titlePlaceable = placeables[0]
        val secondaryTitlePlaceable = placeables[1]
        val tabsPlaceable = placeables.getOrNull(2)

        // Each state write happens only when the height changed, so a stable layout writes
        // nothing.
        if (state.titleHeight != titlePlaceable.height) state.titleHeightState.setValue(titlePlaceable.height)
        if (state.secondaryTitleHeight != secondaryTitlePlaceable.height) state.secondaryTitleHeightState.setValue(secondaryTitlePlaceable.height)

        return LayoutResultFactory.layout(
            layout,
            Constraints.getMaxWidth(constraints),
            Constraints.getMaxHeight(constraints),
            TabRowPlacementLambda(secondaryTitlePlaceable, state, titlePlaceable, tabsPlaceable)
        )
    }
}
