/*
 * Layout callback that writes into a shared float state the element's horizontal position within
 * its parent, shifted left.
 */
package app.merch.detail

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates

/** Offset positioning logic. */
class OffsetPositioner(
  private val offsetPx: Int,
  private val progressState: MutableState<Float>
) : (LayoutCoordinates) -> Unit {
  override fun invoke(coordinates: LayoutCoordinates) {
    val parentCoordinates = coordinates.parentLayoutCoordinates
    val progressOffsetX =
      (parentCoordinates?.localPositionOf(coordinates, Offset.Zero) ?: Offset.Zero).x

    // Subtracts the pixel offset and a further 32. For example, x 200 with offsetPx 40 gives 128.
    // Without a parent, x is 0, so the result is negative.
    progressState.value = progressOffsetX - offsetPx - 32
  }
}
