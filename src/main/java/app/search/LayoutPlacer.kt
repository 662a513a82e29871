/*
 * Places the captured placeable at the layout's origin; placeRelative mirrors that x position in
 * right-to-left layouts.
 */
package app.search

import androidx.compose.ui.layout.Placeable

internal class LayoutPlacer(
    private val placeable: Placeable
) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(scope: Placeable.PlacementScope) {
        with(scope) { placeable.placeRelative(0, 0) }
    }
}
