/*
 * Computes offsets for two placeables: the first gets a vertical offset of half the second's
 * height, and the second gets a horizontal offset that centers it on the first.
 */
package app.addtohome

import androidx.compose.ui.layout.Placeable

class CenteredLayout(
    val first: Placeable,
    val second: Placeable,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        val y = second.height / 2
        val x = first.width / 2 - second.width / 2
        Placeable.PlacementScope.h(scope, first, 0, y)
        scope.g(second, x, 0, 0.0f)
    }
}
