/*
 * Draws a circular progress indicator: a full-circle track, then a progress arc over it from the
 * same start angle.
 */
package ui.progress

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke

@Composable
fun ProgressArcComposable(
        modifier: Modifier,
        strokeWidth: Float,
        trackColor: Color,
        progressColor: Color,
        startAngle: Float,
        sweepAngle: Float,
) = Canvas(modifier) {
    // Inset by half the stroke so the stroke stays inside the canvas: a 100×100 canvas with stroke
    // 10 gives an arc box at (5,5) sized 90×90, drawn with stroke 11.
    drawArc(
            trackColor,
            startAngle,
            360f,
            false,
            topLeft = Offset(strokeWidth / 2, strokeWidth / 2),
            size = Size(
                    size.width - strokeWidth,
                    size.height - strokeWidth
            ),
            style = Stroke(strokeWidth + 1)
    )

    // Drawn second with a stroke one pixel wider, so it covers the track's edges.
    drawArc(
            progressColor,
            startAngle,
            sweepAngle,
            false,
            topLeft = Offset(strokeWidth / 2, strokeWidth / 2),
            size = Size(
                    size.width - strokeWidth,
                    size.height - strokeWidth
            ),
            style = Stroke(strokeWidth + 2)
    )
}
