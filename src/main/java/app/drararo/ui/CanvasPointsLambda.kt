/*
 * Draws each inner list of offsets as a closed outline of 3-pixel lines in a single colour, and
 * serves as the onDraw lambda of a Canvas.
 */
package app.drararo.ui

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PointMode
import androidx.compose.ui.graphics.drawscope.DrawScope

class CanvasPointsLambda(
    private val points: List<List<Offset>>,
    private val strokeColor: Color,
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        // Each inner list is drawn on its own, so separate shapes are never joined to one another.
        for (polyPoints in points) {
            // Repeat the first point so the polygon is drawn closed
            val pointsToDraw =
                    if (polyPoints.size > 1) {
                        // For example [a, b, c] becomes [a, b, c, a], which gives the segments
                        // a-b, b-c and c-a.
                        polyPoints + polyPoints.first()
                    } else {
                        // A single point, or an empty list, is passed through unchanged because
                        // there is nothing to close.
                        polyPoints
                    }

            drawScope.drawPoints(
                    pointsToDraw,
                    PointMode.Polygon,
                    strokeColor,
                    strokeWidth = 3f
            )
        }
    }
}
