/*
 * Draws one arc of the spinner from animated states read on each draw. The start angle combines
 * end and start progress with a hue-driven rotation, and the sweep is the gap between progress and
 * start progress.
 */
package app.ui.spinner

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import kotlin.math.abs

internal class SpinnerArcDrawer(
    private val angleOffset: Float,
    private val color: Color,
    private val stroke: Stroke,
    private val hueState: State<Int>,
    private val progressState: State<Float>,
    private val startProgressState: State<Float>,
    private val endProgressState: State<Float>
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        // Each hue step turns the arc by 216°, wrapped into a circle: a value of 2 gives 432 % 360
        // = 72.
        val hueRotation = hueState.value * 216f % 360f
        val sweep = progressState.value
        val arc = abs(sweep - startProgressState.value)
        val start = (endProgressState.value + (hueRotation + -90f)) + startProgressState.value
        val angleRadians = angleOffset / (SpinnerDiameter.value / 2f)
        val angleDegrees = 57.29578f * angleRadians
        val startWithAngle = angleDegrees / 2f + start
        // A 0.1° floor keeps the arc from disappearing when progress meets start progress.
        val minArc = arc.coerceAtLeast(0.1f)
        val strokeHalf = stroke.width / 2f
        // The arc is inset by half the stroke on each side so the stroke stays inside the canvas;
        // the width sets both sides of the square.
        val rectSize = drawScope.size.width - 2f * strokeHalf
        drawScope.drawArc(
            color = color,
            startAngle = startWithAngle,
            sweepAngle = minArc,
            useCenter = false,
            topLeft = Offset(strokeHalf, strokeHalf),
            size = androidx.compose.ui.geometry.Size(rectSize, rectSize),
            style = stroke
        )
    }
}
