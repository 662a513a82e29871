package app.rewards.winners

import androidx.compose.ui.layout.Placeable

/**
 * Places [first] at the origin and centers [second] horizontally on the bottom edge of [first].
 */
private class PlaceablePairLayout(
    private val first: Placeable,
    private val second: Placeable,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(layout: Placeable.PlacementScope) =
        with(layout) {
            val width = first.width
            val height = first.height
            // Uses integer division, so odd widths round down. For example, if first is 100 wide
            // and second is 31 wide, then 50 - 15 gives x = 35.
            val centeredX = width / 2 - second.width / 2
            // Half of second hangs below the bottom edge of first. For example, if first is 80
            // high and second is 20 high, then y = 70.
            val centeredY = height - second.height / 2
            first.place(0, 0)
            second.placeRelative(centeredX, centeredY)
        }
}
