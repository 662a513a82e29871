/*
 * Draws a resource icon on a circle filled by the given brush and outlined by a border. The outer
 * padding vPadding lies outside the clipped circle, and the inner padding separates the border
 * from the icon.
 */
package ui.ripple

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import r1.Icon

@Composable
internal fun backgroundLabel(
    icon: Int,
    padding: Dp,
    vPadding: Dp,
    colorWheelAnchor: Color?,
    accessibilityLabel: String?,
    backgroundBrush: Brush,
    modifier: Modifier = Modifier,
    tint: Color = Color.Unspecified,
    alpha: Dp = 1.dp,
) {
    val painter = painterResource(icon)

    val shape = CircleShape

    // Padding comes before clip and background, so the vPadding margin is not painted by the
    // brush.
    val labelModifier = modifier
        .padding(vPadding)
        .clip(shape)
        .background(backgroundBrush)

    // "alpha" is the border width; a missing border colour falls back to a transparent one
    val borderStyle = BorderStroke(alpha, colorWheelAnchor ?: Color.Transparent)

    // The border uses the same CircleShape drawn after the background, and the padding applied
    // after wrapContentWidth insets the icon within that ring.
    Icon(
        painter = painter,
        contentDescription = accessibilityLabel,
        modifier = labelModifier
            .border(borderStyle.width, borderStyle.brush, shape)
            .wrapContentWidth()
            .padding(padding),
        tint = tint,
    )
}
