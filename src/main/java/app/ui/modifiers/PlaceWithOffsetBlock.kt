/*
 * Places one child at a fixed x offset with its bottom edge on the constraints' maximum height.
 */
package app.ui.modifiers

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import kotlin.math.max

class PlaceWithOffsetBlock(private val placeable: Placeable, private val offset: Int, private val constraints: Constraints) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(layoutNodesContainer: Placeable.PlacementScope) {
        // maxHeight 500 and a child height of 120 give y 380; a taller child is clamped to y 0.
        val remaining = max(this.constraints.maxHeight - this.placeable.height, 0)
        with(layoutNodesContainer) { placeable.place(offset, remaining) }
    }
}
