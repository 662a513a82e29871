/*
 * No-op placement block that places nothing in its scope.
 */
package app.offer2

import androidx.compose.ui.layout.Placeable

internal object EmptyLayoutBlock : (Placeable.PlacementScope) -> Unit {
    override fun invoke(layout: Placeable.PlacementScope) = Unit
}
