/*
 * Places already measured items side by side in one row, starting at startOffset with spacing
 * pixels between neighbours and with every item at the top edge.
 */
package app.drarifen

import androidx.compose.ui.layout.Placeable

internal class StickerLayoutLambda(
  val items: List<Placeable>,
  val startOffset: Int,
  val spacing: Int
) :
    Function1<Placeable.PlacementScope, Unit> {
  override fun invoke(layout: Placeable.PlacementScope) {
    layout.apply {
      var x = startOffset
      for (item in items) {
        // placeRelative mirrors these x positions in right-to-left layouts.
        item.placeRelative(x, 0)
        // With widths 40 and 60, offset 8 and spacing 4, the items land at x 8 and x 52.
        x += item.width + spacing
      }
    }
  }
}
