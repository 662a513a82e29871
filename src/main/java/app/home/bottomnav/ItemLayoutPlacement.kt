/*
 * Places a navigation item's three parts. The background is shifted horizontally and turned about
 * its vertical axis by RotationPlacement. The icon goes at a position read from a state pair, and
 * the title at a state offset plus left padding. Because these State values are read during
 * placement, a change to them reruns placement without remeasuring.
 */
package app.home.bottomnav

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.Placeable.PlacementScope
import kotlin.math.roundToInt

class ItemLayoutPlacement(
    private val backgroundPlaceable: Placeable,
    private val backgroundOffsetX: Int,
    private val iconPlaceable: Placeable,
    private val titlePlaceable: Placeable,
    private val titlePadding: Int,
    private val rotation: Float,
    private val iconLayoutInformation: State<Pair<Int, Int>>,
    private val titleOffset: State<Offset>,
) : (PlacementScope) -> Unit {
    override fun invoke(placementScope: PlacementScope) {
        with(placementScope) {
            // Only the background is rotated; the icon and title are placed without it.
            val rotationLambda = RotationPlacement(rotation)

            backgroundPlaceable.placeRelativeWithLayer(backgroundOffsetX, 0, layerBlock = rotationLambda)
            val (x, y) = iconLayoutInformation.value

            // Uses place rather than placeRelative, so the icon position is not mirrored in
            // right-to-left layouts.
            iconPlaceable.place(x, y, 0f)

            val (finalX, finalY) = titleOffset.value

            // With titlePadding 8 and finalX 3.6, the title is placed at x 12.
            val offsetX = titlePadding + finalX.roundToInt()

            titlePlaceable.placeRelativeWithLayer(
                offsetX,
                finalY.roundToInt(),
            )
        }
    }
}
