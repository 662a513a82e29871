/*
 * Wraps a Canvas that draws lists of offsets as closed outlines and hands the drawing to
 * CanvasPointsLambda.
 */
package app.drararo.ui

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import app.bones2.BonesLocals

object PointsCanvas {
    @Composable
    fun DrawPoints(
        modifier: Modifier = Modifier,
        color: Color = BonesLocals.defaults.colors.outlineColor,
        points: List<List<Offset>>,
    ) {
        // The colour defaults to the theme outline colour from BonesLocals, which is read during
        // composition.
        Canvas(
            modifier,
            onDraw = CanvasPointsLambda(points, color)
        )
    }
}
