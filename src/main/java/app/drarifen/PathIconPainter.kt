/*
 * Fills fixed path data in one colour, scaled to the draw area; as a (ContentDrawScope) -> Unit,
 * an instance can be passed where a draw lambda is expected.
 */
package app.drarifen

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asComposePath
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.withTransform
import androidx.core.graphics.PathParser

class PathIconPainter(
    private val color: Color,
) : Function1<ContentDrawScope, Unit> {
    public override fun invoke(scope: ContentDrawScope) {
        // The path data is drawn on a 22-unit canvas
        val scale = (scope.size.minDimension) / 22.0f

        scope.withTransform(
            transformBlock = { scale(scale, scale, Offset.Zero) },
            drawBlock = {
                val path = PathParser.createPathFromPathData("M0.837,9.663L9.663,0.837C10.572,0.617 11.523,0.5 12.5,0.5C16.263,0.5 19.621,2.232 21.821,4.942L4.942,21.821C2.232,19.621 0.5,16.263 0.5,12.5C0.5,11.523 0.617,10.572 0.837,9.663Z")

                drawPath(path = path.asComposePath(), color = color)
            }
        )
    }
}
