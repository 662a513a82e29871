package app.ui.buttons

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The icon defaults to 40% of the button size, e.g. 16.dp for the default 40.dp.
 */
@Composable
fun PainterButton(
    modifier: Modifier = Modifier,
    painter: Painter,
    label: String,
    iconColor: Color = Color.Unspecified,
    backgroundColor: Color = Color.Transparent,
    size: Dp = 40.dp,
    iconModifier: Modifier = Modifier.size(size * 0.4f),
    enabled: Boolean = true,
    onClick: () -> Unit) {
    // Color.Unspecified works as the "no tint chosen" marker, so passing Color.Unspecified itself as iconColor also
    // triggers the automatic contrast tint.
    CardBox(modifier = modifier, content = {
            // Without an explicit icon color, pick a tint that contrasts with the background
            val tint = if (iconColor != Color.Unspecified) iconColor else if (backgroundColor.luminance() > 0.2) Color.Black else Color.White; Icon(painter, label, iconModifier, tint)
    }, backgroundColor = backgroundColor, size = size, enabled = enabled, onClick = onClick)
}

/**
 * Draws a circular background of the given size behind an IconButton and forwards the enabled
 * state and click to it.
 */
@Composable
fun CardBox(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
    backgroundColor: Color,
    size: Dp = 40.dp,
    enabled: Boolean = true,
    onClick: () -> Unit
) {
    // Background comes before size, so the circle is painted at the final size.
    IconButton(onClick = onClick,
      modifier = modifier.background(backgroundColor, CircleShape).size(size), enabled = enabled, content = { content() })
}
