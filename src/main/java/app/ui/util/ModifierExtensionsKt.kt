package app.ui.util

import android.graphics.Color as AndroidColor
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.FirstBaseline
import androidx.compose.ui.layout.layout
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.shadow.Shadow

/**
 * Draws [shadow] behind the content in the outline of [shape].
 *
 * @param alphaProvider if set, supplies the alpha of the shadow color.
 */
public fun Modifier.shadow(
    shadow: Shadow,
    shape: Shape = RectangleShape,
    alphaProvider: (() -> Float)? = null,
): Modifier = drawBehind {
    // The shadow comes from the framework paint's shadow layer drawn under a fully transparent
    // fill, so only the shadow is visible.
    drawIntoCanvas { canvas ->
        val shadowColor = AndroidColor.toArgb(
            (alphaProvider?.let {
                // A NaN alpha becomes 0 and anything else is clamped to 0..1, so 1.7 gives 1 and
                // -0.2 gives 0.
                shadow.color.copy(alpha = it().takeIf { a -> !a.isNaN() }?.coerceIn(0f, 1f) ?: 0f)
            } ?: shadow.color).value.toLong()
        )

        val transparentColor = AndroidColor.toArgb(shadow.color.copy(alpha = 0f).value.toLong())
        val offset = Offset(shadow.offsetX.toPx(), shadow.offsetY.toPx())
        val blur = shadow.blurRadius.toPx()

        val paint = Paint()
        val frameworkPaint = paint.asFrameworkPaint()
        frameworkPaint.color = transparentColor
        frameworkPaint.setShadowLayer(blur, offset.x, offset.y, shadowColor)
        canvas.drawOutline(shape.createOutline(size, layoutDirection, this), paint)
    }
}

/**
 * Draws a blurred shadow of [color] behind the content with the given [alpha]
 * (0.8 by default), shifted down by [offsetY].
 */

fun Modifier.diffusedShadow(
    color: Color,
    alpha: Float = 0.8f,
    offsetY: Dp = 0.dp,
): Modifier {
    // The corner radius, blur and horizontal offset are fixed; only the colour, alpha and vertical
    // offset come from the caller.
    return this.drawBehind {
        val cornerRadius = 0.dp
        val shadowBlurRadius = 20.dp
        val shadowOffsetX = 0.dp

        val transparentColor = AndroidColor.toArgb(color.copy(alpha = 0f).value.toLong())
        // The alpha is sanitised the same way as in shadow: NaN becomes 0 and other values are
        // clamped to 0..1.
        val shadowColor = AndroidColor.toArgb(color.copy(alpha = alpha.takeIf { !it.isNaN() }?.coerceIn(0f, 1f) ?: 0f).value.toLong())

        val paint = Paint()
        val frameworkPaint = paint.asFrameworkPaint()
        frameworkPaint.color = transparentColor
        frameworkPaint.setShadowLayer(shadowBlurRadius.toPx(), shadowOffsetX.toPx(), offsetY.toPx(), shadowColor)

        this.drawIntoCanvas {
            it.drawRoundRect(
                left = 0f,
                top = 0f,
                right = size.width,
                bottom = size.height,
                radiusX = cornerRadius.toPx(),
                radiusY = cornerRadius.toPx(),
                paint = paint
            )
        }
    }
}

/**
 * Adjusts the layout so that the first line of content aligns to a specific top offset.
 *
 * This modifier measures the child composable and shifts it vertically so that the baseline
 * of the first line of text is positioned at the given [firstBaselineToTop] distance from the top.
 * If the child does not have a first baseline, an exception is thrown.
 *
 * @param firstBaselineToTop The desired distance between the top of the composable and its
 * text baseline.
 */
public fun Modifier.firstBaselineToTop(
    firstBaselineToTop: Dp,
): Modifier = layout { measurable, constraints ->
    val placeable = measurable.measure(constraints)

    // Check the composable has a first baseline
    check(placeable[FirstBaseline] != AlignmentLine.Unspecified)
    val firstBaseline = placeable[FirstBaseline]
    // For example, a 24 px target with a 16 px baseline places the child at y = 8 and makes the
    // layout 8 px taller; a negative result shifts the child up and shrinks the height.
    val placeableY = firstBaselineToTop.roundToPx() - firstBaseline
    val height = placeable.height + placeableY
    layout(placeable.width, height) {
        placeable.placeRelative(0, placeableY)
    }
}
