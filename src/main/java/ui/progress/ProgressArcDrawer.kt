/*
 * Draws a circular progress indicator into a given DrawScope, sized by its own Dp size rather than
 * by the canvas, with rounded stroke ends.
 */
package ui.progress

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp

data class ProgressArcDrawer(val strokeWidth: Dp, val size: Dp, val trackColor: Color, val progressFraction: Float, val progressColor: Color) : (DrawScope) -> Unit by { scope ->
    // captured before entering the scope, whose own `size` would shadow it
    val outerSize = size
    with(scope) {
        val inset = strokeWidth.toPx() / 2
        val arcSize = outerSize.toPx() - strokeWidth.toPx()
        // -270° equals 90°, so both arcs start at the bottom, and a progressFraction of 0.25
        // sweeps 90° clockwise.
        drawArc(trackColor, -270f, 360f, false, topLeft = Offset(inset, inset), size = Size(arcSize, arcSize), style = Stroke(strokeWidth.toPx() + 1, cap = StrokeCap.Round))
        // The progress stroke is one pixel wider, so it covers the track.
        drawArc(progressColor, -270f, 360 * progressFraction, false, topLeft = Offset(inset, inset), size = Size(arcSize, arcSize), style = Stroke(strokeWidth.toPx() + 2, cap = StrokeCap.Round))
    }
}
