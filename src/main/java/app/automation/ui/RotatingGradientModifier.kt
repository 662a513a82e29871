package app.automation.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.rotate

/**
 * Builds a modifier that draws a sweep gradient rotated by [rotation] degrees behind the content.
 * The receiver is ignored; the chain always starts from a fresh [Modifier].
 */
internal fun rotatingGradientBorder(rotation: State<Float>): Modifier.() -> Modifier = {
    Modifier
        .clip(gradientBorderShape)
        .padding(gradientBorderWidth)
        .drawWithContent {
            val degrees = rotation.value

            // Rotating the draw scope turns the gradient without re-creating the brush; the angle
            // is read at draw time, so rotation changes only redraw.
            rotate(degrees) {
                // The radius equals the larger side, so the rotated circle still covers every
                // corner; SrcIn keeps it to pixels already drawn.
                drawCircle(
                    brush = Brush.sweepGradient(gradientBorderColors),
                    radius = size.maxDimension,
                    blendMode = BlendMode.SrcIn,
                )
            }
            // Content is drawn after the gradient so it sits on top of it.
            drawContent()
        }
}
