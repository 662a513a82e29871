/*
 * Returns the placement step for a chart layout whose children the caller has already measured.
 * Title, optional icon, value and divider share the origin with z-index 0 to 3. The footer's y
 * equals the divider's height, and its z-index of 0 ties with the title.
 */
package app.lorritec.chart

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntOffset

private typealias ChartLayoutPlacer = Placeable.PlacementScope.() -> Unit

// Stacks the layers by z-index and puts the footer right below the divider.
internal fun chartLayoutPlacer(
    titlePlaceable: Placeable,
    iconPlaceable: Placeable?,
    valuePlaceable: Placeable,
    dividerPlaceable: Placeable,
    footerPlaceable: Placeable,
): ChartLayoutPlacer = {
    titlePlaceable.placeRelative(IntOffset.Zero, 0f)
    iconPlaceable?.placeRelative(IntOffset.Zero, 1f)
    valuePlaceable.placeRelative(IntOffset.Zero, 2f)
    dividerPlaceable.placeRelative(IntOffset.Zero, 3f)
    footerPlaceable.placeRelative(IntOffset(0, dividerPlaceable.height), 0f)
}
