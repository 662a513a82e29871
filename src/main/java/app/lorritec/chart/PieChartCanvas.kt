/*
 * Draws a ring chart: first a full 360-degree track, then one stroked arc per receipt item sized
 * by its share of total, then an optional extra arc continuing where the items stop. Every arc
 * shares the same bounding square and stroke width, so the segments lie exactly over the track.
 * Item i uses colors[i], and the extra arc uses colors.last().
 */
package app.lorritec.chart

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import app.points.LorriTecReceiptItem
import kotlin.jvm.functions.Function1

/**
 * Draws the points chart ring: a full background arc, one arc per receipt item
 * and an optional arc for the extra entry.
 */
class PieChartCanvas(
    val background: Brush,
    val slices: List<LorriTecReceiptItem>?,
    val extra: Pair<String, Long>?,
    val total: Float,
    val colors: List<Brush>
) : Function1<DrawScope, Unit> {
    override fun invoke(drawScope: DrawScope) {
        // Example: a 330 px wide canvas gives a 60 px stroke, a 330 - 60 = 270 px bounding square
        // and a half-size of 135. With the center at 165 the top-left is (30, 30), and half the
        // stroke lies outside the path, so the ring fills 0 to 330.
        val strokeWidth = (drawScope.size.width / 5.5f)
        val radius = drawScope.size.minDimension - strokeWidth
        val centerOffset = radius * 0.5f
        val centerOffsetY = drawScope.size.width * 0.5f
        val centerOffsetX = drawScope.size.height * 0.5f

        // Background
        drawScope.drawArc(
            brush = background,
            startAngle = 0f,
            sweepAngle = 360f,
            useCenter = false,
            topLeft = Offset(centerOffsetY - centerOffset, centerOffsetX - centerOffset),
            size = Size(radius, radius),
            style = Stroke(
                width = strokeWidth
            )
        )

        // Sections
        var currentAngle = -135f
        if (slices != null) {
            for ((index, item) in slices.withIndex()) {
                // Sweep is the item's share of total in degrees, so spend 25 of 100 gives 90.
                // colors needs at least as many entries as slices, or indexing throws.
                var sweep = (item.spend / total) * 360
                // A lone item with zero spend and zero total would divide 0 by 0, so it is drawn
                // as a full ring instead.
                if (slices.size == 1 && item.spend == 0f && total == 0f) {
                    sweep = 360f
                }
                drawScope.drawArc(
                    brush = colors[index],
                    startAngle = currentAngle,
                    sweepAngle = sweep,
                    useCenter = false,
                    topLeft = Offset(centerOffsetY - centerOffset, centerOffsetX - centerOffset),
                    size = Size(radius, radius),
                    style = Stroke(
                        width = strokeWidth
                    )
                )
                // Each arc starts where the previous one ended, so the segments stay contiguous
                // from -135 degrees onward.
                currentAngle += sweep
            }
        }

        // Extra Section
        if (extra != null) {
            var sweep = (extra.second.toFloat() / total) * 360
            drawScope.drawArc(
                brush = colors.last(),
                startAngle = currentAngle,
                sweepAngle = sweep,
                useCenter = false,
                topLeft = Offset(
                    centerOffsetY - centerOffset,
                    centerOffsetX - centerOffset
                ),
                size = Size(radius, radius),
                style = Stroke(
                    width = strokeWidth
                )
            )
        }
    }
}
