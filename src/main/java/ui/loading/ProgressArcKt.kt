/*
 * Draws a square progress ring. A track circle is drawn first in the given colour, then an arc is
 * painted over it with the loaded brush. Both use the same stroke width, so the arc lies exactly
 * on the track.
 */
package ui.loading

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import app.bones2.ColorConstants

@Composable
fun DrawProgressArc(
    loadedBrush: Brush,
    strokeWidth: Float,
    modifier: Modifier,
    color: Color = ColorConstants.trackColor,
    startAngle: Float = 270f,
) {
    // The arc always covers the full circle
    val sweep = 1f
    // A 1:1 aspect ratio keeps the canvas square, so the arc, which fills the canvas size, stays
    // circular and matches the track circle.
    val myMode = modifier.aspectRatio(1f)
    // Compose measures angles clockwise from 3 o'clock, so the default start of 270 degrees is the
    // top of the ring. Round caps extend the stroke ends past the arc.
    Canvas(
        modifier = myMode,
        onDraw = {
            drawCircle(color = color, style = Stroke(width = strokeWidth))

            drawArc(
                brush = loadedBrush,
                startAngle = startAngle,
                sweepAngle = sweep * 360,
                useCenter = false,
                style = Stroke(width = strokeWidth, cap = StrokeCap.Round)
            )
        }
    )
}
