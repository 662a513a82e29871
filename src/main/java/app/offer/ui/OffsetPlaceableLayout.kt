package app.offer.ui

import androidx.compose.ui.layout.Placeable

/**
 * Places the start placeable at the origin and, when present, the end placeable
 * aligned to the start's right edge, moved right and up by [endSpacing].
 */
class OffsetPlaceableLayout(
    private val startPlaceable: Placeable,
    private val endPlaceable: Placeable?,
    private val endSpacing: Int
) : (Placeable.PlacementScope) -> Unit {
    /**
     * Negative y places the end piece above the start. With start width 100, end width 20 and
     * spacing 4, it lands at x 84, y -4.
     */
    override fun invoke(scope: Placeable.PlacementScope) {
        with(scope) {
            startPlaceable.place(0, 0)
            endPlaceable?.let {
                it.place(startPlaceable.width - it.width + endSpacing, -endSpacing)
            }
        }
    }
}
