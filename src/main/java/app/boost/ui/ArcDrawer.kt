/*
 * Draws a filled half-ellipse that spans the full width of the draw area and hangs down from its
 * top edge, half the thickness deep.
 */
package app.boost.ui

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

class ArcDrawer(val colorValue: Color, val thickness: Float) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        val widthPx = scope.size.width
        val heightPx = thickness
        var topOffset = Size(widthPx, heightPx)
        var halfHeight = Offset(0.0f, -0.5f * thickness)
        // The oval's box is width by thickness and starts thickness/2 above the top, so its centre
        // lies on y=0. Sweeping 180° clockwise from 3 o'clock fills the lower half: for example,
        // thickness 20 fills y 0 to 10.
        scope.drawArc(
            color = colorValue,
            startAngle = 0.0f,
            sweepAngle = 180f,
            useCenter = true,
            topLeft = halfHeight,
            size = topOffset
        )
    }
}
