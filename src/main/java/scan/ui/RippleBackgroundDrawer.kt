/*
 * A draw callback that paints one filled circle for each multiplier, centered in the draw area.
 * The radius scales half of the smaller side, and the opacity fades as the ring grows.
 */
package scan.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

class RippleBackgroundDrawer(private val rippleSizeMultipliers: List<Float>, private val rippleColor: Color) :
  (DrawScope) -> Unit {
  override fun invoke(drawScope: DrawScope) {
    rippleSizeMultipliers.forEach { multiplier ->
      drawScope.drawCircle(
        color = rippleColor,
        radius = drawScope.size.minDimension / 2f * multiplier,
        alpha = opacityHelper(multiplier).toFloat(),
      )
    }
  }

  /**
   * A multiplier of 0.25 gives alpha 0.75, and a multiplier of 1 draws a ring at full half-size
   * that is fully transparent.
   */
  private fun opacityHelper(multiplier: Float): Float = 1 - multiplier
}
