package modifiers

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.rotate

/**
 * When [enabled], draws a sweep gradient behind the content, turned by [angle] degrees (read at draw time, so an animated angle
 * redraws without recomposing); else the modifier is unchanged. Written (the Me screen's GradientButton calls it).
 */
fun Modifier.rotatingGradient(enabled: Boolean, angle: () -> Float): Modifier =
    if (!enabled) this else drawBehind {
        rotate(angle()) {
            // The radius is the larger side, so the turned circle still covers every corner of the
            // content at any angle.
            drawCircle(
                brush = Brush.sweepGradient(listOf(Color(0xFF7B2FF7), Color(0xFFF107A3), Color(0xFFFFB800), Color(0xFF7B2FF7))),
                radius = size.maxDimension,
            )
        }
    }
