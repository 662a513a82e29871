/*
 * Draws a single-color cloud into a DrawScope as five circles along the top and a filled rectangle
 * below them. Every radius and horizontal offset scales with the width alone. The height only
 * bounds the clip and the rectangle. Clipping to the scope's bounds cuts off the left half of the
 * first circle, which is centred at x=0, and cuts off the rectangle where it runs past the bottom.
 */
package app.cloud.scaffold

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.clipRect

class ColoredIconPainter(private val color: Color): (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) = with(scope) {
        val w = size.width
        val h = size.height

        // The clip keeps shapes that extend past the edges, such as the circle at x=0 and the
        // full-height bar, inside the canvas.
        clipRect(0f, 0f, w, h) {
            // Top-left circle
            val cloudRadius = 0.34f * w / 2
            var cx = 0f; var cy = cloudRadius
            drawCircle(color, cloudRadius, Offset(cx, cy))

            // Second circle, drawn with the first circle's radius
            val midRadius = 0.25f * w / 2
            // For w=100: cloudRadius=17 and midRadius=12.5, so cx=13.6 and cy=6.8+34-12.5=28.3.
            cx = 0.136f * w; cy = 0.068f * w + (cloudRadius + cloudRadius) - midRadius
            // The bar's top edge is taken from the second circle's centre, so the rectangle covers
            // the lower half of that circle.
            val barTop = cy
            drawCircle(color, cloudRadius, Offset(cx, cy))

            // Third circle
            val rightRadius = 0.38f * w / 2
            cx = 0.24f * w + cx; cy = cy + midRadius + 0.24f * w
            drawCircle(color, rightRadius, Offset(cx, cy - rightRadius - 0.06f * w))

            // Two circles further right
            val leafRadius = 0.5f * w / 2
            // The centre height is the third circle's drawn centre plus 0.029w. For w=100 this is
            // 64.8-19-6+2.9=42.7.
            cx = 0.24f * w + cx + 0.011f * w; cy = cy - rightRadius - 0.06f * w; cy += 0.029f * w
            drawCircle(color, leafRadius, Offset(cx, cy))
            val stemRadius = 0.29f * w / 2
            cx = cx + leafRadius + 0.029f * w
            drawCircle(color, stemRadius, Offset(cx, cy - stemRadius))

            // Bottom bar
            drawRect(color, Offset(0f, barTop), Size(w, h))
        }
    }
}
