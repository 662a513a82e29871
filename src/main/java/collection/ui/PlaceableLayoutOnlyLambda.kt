/*
 * Places one measured child at the layout origin; place, unlike placeRelative, is not mirrored in
 * right-to-left layouts.
 */
package collection.ui

import androidx.compose.ui.layout.Placeable

private class PlaceableLayoutOnlyLambda(
  private val placeable: Placeable,
) : (Placeable.PlacementScope) -> kotlin.Unit {
  override fun invoke(p1: Placeable.PlacementScope) {
    with(p1) {
      placeable.place(0, 0)
    }
  }
}
