/*
 * A measure policy that places every child at the top-left corner and sizes the layout to its
 * widest and tallest child. Each child is measured with the incoming constraints, unchanged. Zero
 * children and one child take shorter paths. Each path has its own placement block, which keeps
 * the measured placeables until the placement pass.
 */
package app.popup2

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.util.fastForEach

object MaxSizeMeasurePolicy : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult = when {
        // With no children, the layout is 0 by 0 and places nothing.
        measurables.isEmpty() -> layout(0, 0, placementBlock = EmptyPlacementBlock)
        measurables.size == 1 -> measurables[0].measure(constraints)
            .let { placeable -> layout(placeable.width, placeable.height, placementBlock = SingleChildPlacementBlock(placeable)) }
        else -> measurables.map { measurable -> measurable.measure(constraints) }
            .let { placeables ->
                var width = 0
                var height = 0
                // Width and height are taken separately, so children of 100x20 and 60x50 give a
                // 100x50 layout.
                for (placeable in placeables) {
                    width = maxOf(width, placeable.width)
                    height = maxOf(height, placeable.height)
                }
                layout(width, height, placementBlock = ChildrenPlacementBlock(placeables))
            }
    }

    object EmptyPlacementBlock : (Placeable.PlacementScope) -> Unit {
        override fun invoke(scope: Placeable.PlacementScope) = Unit
    }

    class SingleChildPlacementBlock(private val child: Placeable) : (Placeable.PlacementScope) -> Unit {
        override fun invoke(scope: Placeable.PlacementScope) {
            with(scope) { child.place(0, 0) }
        }
    }

    class ChildrenPlacementBlock(private val children: List<Placeable>) : (Placeable.PlacementScope) -> Unit {
        override fun invoke(scope: Placeable.PlacementScope) {
            // Every child is placed at 0,0, so later children draw over earlier ones.
            with(scope) { children.fastForEach { child -> child.place(0, 0) } }
        }
    }
}
