package app.redemption.card

/**
 * Fills the whole draw area with the given colour; the last argument marks the remaining
 * parameters as defaults.
 */
class CanvasFillLambda(
    val color: Long,
) : (androidx.compose.ui.graphics.drawscope.DrawScope) -> Unit {

    override fun invoke(canvas: androidx.compose.ui.graphics.drawscope.DrawScope) {
        androidx.compose.ui.graphics.drawscope.DrawScope.z0(canvas, color, 0.0f, 0L, 0.0f, null, 126)
    }
}
