/*
 * Draw callback that fills a circle with the colour whose packed bits are held in color.
 */
package app.redemption.card

class CanvasFillLambda(
    val color: Long,
) : (androidx.compose.ui.graphics.drawscope.DrawScope) -> Unit {

    override fun invoke(canvas: androidx.compose.ui.graphics.drawscope.DrawScope) {
        canvas.drawCircle(androidx.compose.ui.graphics.Color(color.toULong()))
    }
}
