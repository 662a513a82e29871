package iconbuttons

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.Dp

/**
 * A round icon button of [size] on [backgroundColor] showing [painter] tinted [tint] (written from its call site,
 * winners' FriendStatusContent: the pending-request control).
 */
@Composable
fun PendingIconStatus(
    modifier: Modifier,
    painter: Painter,
    contentDescription: String?,
    tint: Color,
    backgroundColor: Color,
    size: Dp,
    iconModifier: Modifier,
    onClick: () -> Unit,
) {
    // Order matters. Size comes first, then clip, so the circle fits the size. The background
    // comes after clip, so it fills only the circle. Clickable comes after clip, so the ripple
    // stays inside the circle.
    Box(
        modifier = modifier.size(size).clip(CircleShape).background(backgroundColor).clickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        // iconModifier sizes the icon apart from the button's size.
        Icon(painter = painter, contentDescription = contentDescription, modifier = iconModifier, tint = tint)
    }
}
