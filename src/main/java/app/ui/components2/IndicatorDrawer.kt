/*
 * Draws a slider track on a canvas. Both ends are inset by `padding` at the vertical centre, and
 * the ends are swapped for right-to-left layouts so that fractions always count from the layout
 * start. The three round-capped lines are drawn in order, so each later line paints over the
 * earlier ones.
 */
package app.ui.components2

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.LayoutDirection

/**
 * Draws the full track in [trackColor], then two segments starting at [startFraction]:
 * one up to [secondaryFraction] in [trackColor] and one up to [activeFraction] in [activeColor].
 */
class IndicatorDrawer(
    val padding: Float,
    val trackColor: State<Color>,
    val strokeWidth: Float,
    val secondaryFraction: Float,
    val activeFraction: Float,
    val activeColor: State<Color>
) : (DrawScope) -> Unit {
    /** Start fraction shared by both segments; always zero. */
    val startFraction: Float = 0.0f

    override fun invoke(canvas: DrawScope) {
        val isRtl = canvas.layoutDirection == LayoutDirection.Rtl

        val centerY = canvas.center.y
        val padding = this.padding

        val left = Offset(padding, centerY)

        val right = Offset(canvas.size.width - padding, canvas.center.y)

        // In RTL the start is the right end, so a growing fraction moves the segment end to the
        // left.
        val start = if (isRtl) {
            right
        } else {
            left
        }

        val end = if (isRtl) {
            left
        } else {
            right
        }

        val trackColor = this.trackColor
        canvas.drawLine(trackColor.value, start, end, strokeWidth, StrokeCap.Round)

        // Example: width 200 and padding 10 give LTR ends at x 10 and 190, so fraction 0.5 lands
        // at 100. In RTL the ends are 190 and 10, so fraction 0.25 gives 190 − 180 × 0.25 = 145.
        val secondaryEnd = Offset((end.x - start.x) * secondaryFraction + start.x, canvas.center.y)
        val startFraction = this.startFraction
        val secondaryStart = Offset((end.x - start.x) * startFraction + start.x, canvas.center.y)
        canvas.drawLine(trackColor.value, secondaryStart, secondaryEnd, strokeWidth, StrokeCap.Round)

        // Drawn last, so the active segment covers the track-coloured one wherever the two
        // overlap.
        val activeEnd = Offset((end.x - start.x) * activeFraction + start.x, canvas.center.y)
        val activeStart = Offset((end.x - start.x) * startFraction + start.x, canvas.center.y)
        canvas.drawLine(activeColor.value, activeStart, activeEnd, strokeWidth, StrokeCap.Round)
    }
}
