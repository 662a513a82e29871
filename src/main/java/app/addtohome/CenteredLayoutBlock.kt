package app.addtohome

import app.types.Placeable

/**
 * Places the anchor half the overlay's height down and centers the overlay horizontally above it.
 */
class CenteredLayoutBlock(
    private val anchorPlaceable: Placeable,
    private val overlayPlaceable: Placeable
) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(placementScope: Placeable.PlacementScope) {
        // Example: an overlay 40 px high puts the anchor at y = 20.
        val midY = overlayPlaceable.height / 2
        placementScope.placeRelative(
            placeable = anchorPlaceable,
            x = 0.0.toInt(),
            y = midY
        )
        // Example: an anchor 200 px wide and an overlay 40 px wide give x = 100 - 20 = 80. The
        // overlay uses place, not placeRelative, so it is not mirrored in RTL.
        placementScope.place(
            placeable = overlayPlaceable,
            x = anchorPlaceable.width / 2 - overlayPlaceable.width / 2,
            y = 0
        )
    }
}
