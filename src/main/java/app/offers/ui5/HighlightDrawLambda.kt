/*
 * Draws a circle sized from the shorter side of the draw area. When highlighted, the circle is
 * filled with a linear gradient of the stored colors; otherwise it is transparent, so nothing
 * shows.
 */
package app.offers.ui5

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

class HighlightDrawLambda(
    items: ArrayList<Color>,
    @JvmField val highlighted: Boolean
) : (DrawScope) -> Unit {
    @JvmField
    val items: List<Color> = items

    override fun invoke(drawScope: DrawScope) {
        // Gradient circle when highlighted, plain circle otherwise
        if (highlighted) {
            // Using Offset.Infinite as the end stretches the gradient to the far corner of the
            // area. The radius equals the shorter side, so a 40 by 30 area gives radius 30. A
            // linear gradient without color stops needs at least two colors.
            drawScope.drawCircle(
                brush = Brush.linearGradient(
                    colors = items, start = Offset.Zero, end = Offset.Infinite
                ),
                radius = drawScope.size.minDimension
            )
        } else {
            drawScope.drawCircle(
                color = Color.Transparent, radius = drawScope.size.minDimension
            )
        }
    }

}
