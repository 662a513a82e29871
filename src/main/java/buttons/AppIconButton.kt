package buttons

import androidx.compose.foundation.background
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

/**
 * The design system's painter icon button: [painter] tinted with [tint] inside the icon button, on
 * [backgroundColor]; [iconModifier] sizes the icon.
 */
@Composable
fun AppIconButton(
    painter: Painter,
    contentDescription: String?,
    tint: Color,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    backgroundColor: Color = Color.Transparent,
    iconModifier: Modifier = Modifier,
) {
    // The background follows the caller's modifier, so it fills the bounds that modifier sets.
    // iconModifier sizes only the icon, not the touch target.
    IconButton(
        icon = { Icon(painter = painter, contentDescription = contentDescription, modifier = iconModifier, tint = tint) },
        onClick = onClick,
        modifier = modifier.background(backgroundColor),
    )
}
