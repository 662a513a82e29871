/*
 * Places a measured main element at the origin and an optional icon at the bottom-end corner of a
 * square.
 */
package app.boost.ui

import androidx.compose.ui.layout.Placeable

internal class IconPlacementLayout(
    val layoutWidth: Int,
    val iconInset: Int,
    val mainPlaceable: Placeable,
    val iconPlaceable: Placeable?
): (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        with(scope) {
            mainPlaceable.placeRelative(0, 0)
            // The icon sits in the bottom-end corner, pulled in horizontally by the inset.
            iconPlaceable?.run {
                // For width 104 px, a 24 px icon and inset 6, the icon lands at x 74, y 80.
                place(
                    x = layoutWidth - this.width - iconInset,
                    y = layoutWidth - this.height,
                    zIndex = 0f
                )
            }
        }
    }
}
