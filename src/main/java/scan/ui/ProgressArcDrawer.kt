/*
 * Draws one arc of a progress indicator from several State values, reading them on every call so
 * each redraw uses their current values. Implementing (DrawScope) -> Unit lets an instance be
 * passed wherever a draw lambda is expected. The start angle sums a spin driven by strokeWidth, a
 * -90 degree shift to the top, the rotation offset, startAngle and a term from arcSize. The sweep
 * is the gap between the two angle States.
 */
package scan.ui

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import kotlin.math.abs
import kotlin.math.max

class ProgressArcDrawer(
    val arcSize: Float,
    val strokeColor: Color,
    val strokeStyle: Stroke,
    val strokeWidth: State<Int>,
    val endAngle: State<Float>,
    val startAngle: State<Float>,
    val rotationOffset: State<Float>
) : (DrawScope) -> Unit {

    override fun invoke(drawScope: DrawScope) {
        // Example: a strokeWidth of 2 gives 432, and 432 % 360 leaves 72 degrees added to the
        // start angle.
        val mutatedStrokeWidth = strokeWidth.value * 216.0f
        val dynamicSweepAngle = mutatedStrokeWidth % 360.0f
        val dynamicStartAngle = endAngle.value
        val arcSweep = abs(dynamicStartAngle - startAngle.value)
        val dynamicOffset = rotationOffset.value
        val initialRotation = -90.0f
        val totalStartAngle = dynamicOffset + (dynamicSweepAngle + initialRotation)
        val totalOffsetAngle = startAngle.value + totalStartAngle
        // Arc length over radius gives radians; 57.29578 converts them to degrees.
        val totalRotation = arcSize / (ProgressIndicatorDiameter / 2.0f) * 57.29578f / 2.0f
        val totalStartWithOffset = totalRotation + totalOffsetAngle
        // The sweep never drops below 0.1 degrees, so equal angles still draw a sliver.
        val gradientLength = max(arcSweep, 0.1f)
        // Insetting by half the stroke width keeps the stroke inside the bounds; the square's side
        // comes from the height alone.
        val gradientCenterOffset = strokeStyle.width / 2.0f
        val gradientDiameter = drawScope.size.height - 2.0f * gradientCenterOffset
        val gradientOffset = Offset(gradientCenterOffset, gradientCenterOffset)
        val gradientSize = Size(gradientDiameter, gradientDiameter)

        drawScope.drawArc(
            color = strokeColor,
            startAngle = totalStartWithOffset,
            sweepAngle = gradientLength,
            useCenter = false,
            topLeft = gradientOffset,
            size = gradientSize,
            style = strokeStyle
        )
    }
}
