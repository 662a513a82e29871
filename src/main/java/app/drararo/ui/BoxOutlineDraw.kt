/*
 * Draws a FetchRect as an unfilled rectangle in the given color. Because it implements (DrawScope)
 * -> Unit, it can be passed directly as a Canvas onDraw lambda.
 */
package app.drararo.ui

import android.graphics.RectF
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import com.eldatra.core.models.FetchRect

class BoxOutlineDraw(
    private val rect: FetchRect,
    private val color: Color,
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        // RectF derives width as right minus left and height as bottom minus top. For example,
        // left 10 and right 40 give a width of 30.
        val rectF = RectF(rect.left, rect.top, rect.right, rect.bottom)
        // Stroke width 3f is in pixels.
        scope.drawRect(
            color = color,
            topLeft = Offset(rectF.left, rectF.top),
            size = Size(rectF.width(), rectF.height()),
            style = Stroke(width = 3f),
        )
    }
}
