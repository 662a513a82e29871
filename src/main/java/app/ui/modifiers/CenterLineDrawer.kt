/*
 * Builds a draw block from a colour and a stroke width that draws the content first, then a
 * full-width horizontal line through its vertical middle, with the stroke converted to pixels.
 */
package app.ui.modifiers

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.Dp

val CenterLineDrawer = { color: Color, strokeWidth: Dp -> { drawScope: ContentDrawScope ->
    drawScope.drawContent()

    // Draw center line
    drawScope.drawLine(
        color = color,
        start = Offset(0f, drawScope.size.height / 2),
        end = Offset(
            drawScope.size.width,
            drawScope.size.height / 2
        ),
        strokeWidth = with(drawScope) { strokeWidth.toPx() }
    )
}
}
