package app.addtohome

import androidx.compose.runtime.State
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import app.types.Placeable
import app.types.SubcomposeMeasureScope

/**
 * Stacks the placeables upward from the bottom of the constraints, with the spacing between header and body.
 */
class ShopLayoutBlock(
    private val constraints: Long,
    private val headerPlaceable: Placeable,
    private val density: SubcomposeMeasureScope,
    private val bodyPlaceable: Placeable,
    private val footerPlaceable: Placeable,
    private val bottomPlaceable: Placeable,
    private val spacingState: State<Dp>
) : Function1<Placeable.PlacementScope, Unit> {

    override fun invoke(placementScope: Placeable.PlacementScope) {
        // Every y value is measured from maxHeight, so the constraints must have a bounded height.
        val h = Constraints(constraints).maxHeight
        // Example: maxHeight 800 and a header 100 px high put the header at y = 700.
        val y = h - headerPlaceable.height
        placementScope.placeRelative(placeable = headerPlaceable, x = 0, y = y)

        val spacingValue = spacingState.value
        // Spacing 16 dp at density 2 gives 32 px, so the body bottom is at 700 - 32 = 668. The body's
        // own height is then subtracted to get its top.
        val calculatedSpacing = y - with(density) { spacingValue.toPx() }.toInt() - bodyPlaceable.height
        placementScope.place(placeable = bodyPlaceable, x = 0, y = calculatedSpacing)

        // The footer ends where the body starts, and the bottom item sits above the footer. A
        // negative y can place items off the top.
        val footerY = calculatedSpacing - footerPlaceable.height
        placementScope.place(placeable = footerPlaceable, x = 0, y = footerY)

        val bottomY = footerY - bottomPlaceable.height
        placementScope.place(placeable = bottomPlaceable, x = 0, y = bottomY)
    }
}
