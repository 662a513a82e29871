/*
 * Draws the ripple's two circles on every frame: one scaled and faded by animated state, and a
 * fixed one drawn after it, on top.
 */
package ui.ripple

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.scale
import androidx.compose.runtime.State

/**
 * Canvas drawing for the ripple animation.
 */
internal class RippleCanvasDrawer(
    private val maxSize: Float,
    private val sizeDivisor: Float,
    private val iconBrush: Brush,
    private val iconSize: Float,
    private val scaleState: State<Float>,
    private val circleBrush: Brush,
    private val alphaState: State<Float>,
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        // Half of the shorter side; for example, 32 px on a 64 by 64 canvas.
        val minSize = (drawScope.size.width / 2f).coerceAtMost(drawScope.size.height / 2f)
        // Multiplies by a ratio of two sizes, so their units cancel; with 40 and 64 on that canvas
        // the radius is 20 px.
        val baseRadius = maxSize / sizeDivisor * minSize
        val scaleValue = scaleState.value
        // The animated circle grows around the canvas centre.
        drawScope.scale(scaleValue, scaleValue, drawScope.center) {
            drawCircle(brush = circleBrush, radius = minSize, alpha = alphaState.value)
        }
        // The last argument is used as this circle's alpha.
        drawScope.drawCircle(brush = iconBrush, radius = baseRadius, alpha = iconSize)
    }
}
