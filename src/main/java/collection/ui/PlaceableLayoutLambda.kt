/*
 * Places one measured child at the top-left origin of its parent layout.
 */
package collection.ui

import androidx.compose.ui.layout.Placeable

private class PlaceableLayoutLambda(
  private val placeable: Placeable,
) : (Placeable.PlacementScope) -> Unit {
  override fun invoke(p1: Placeable.PlacementScope) {
    with(p1) {
      placeable.place(0, 0)
    }
  }
}
