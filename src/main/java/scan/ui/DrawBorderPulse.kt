/*
 * Draws a soft glow ring just beyond the inscribed circle of the drawing area and, when showPulse
 * is true, a thin second ring whose size and opacity come from the radius and alpha State values.
 */
package scan.ui

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke

internal fun DrawScope.DrawBorderPulse(
    state: IndicatorStyle,
    showPulse: Boolean,
    radius: State<Float>,
    alpha: State<Float>,
) {
    // The ring sits at 1.2 times the half-width, so a 100 px wide area gives a radius of 60 px.
    val outerRadius = (size.width / 2) * 1.2f
    // This needs colors() to hold at least two entries. Color index 1 fades from opaque at 30% of
    // the radius to transparent at the edge, over a stroke five times the base width.
    drawCircle(
        brush = Brush.radialGradient(
            0.3f to state.colors()[1],
            1f to state.colors()[1].copy(alpha = 0f),
            center = center,
            radius = outerRadius,
        ),
        radius = outerRadius,
        style = Stroke(
            width = SnapButtonStrokeWidth.toPx() * 5,
        ),
    )

    if (showPulse) {
        // radius.value scales the half-width, so a value of 1f traces the inscribed circle.
        drawCircle(
            brush = Brush.linearGradient(
                colors = state.colors(),
            ),
            radius = radius.value * (size.width / 2),
            alpha = alpha.value,
            style = Stroke(
                width = SnapButtonStrokeWidth.toPx(),
            ),
        )
    }
}
