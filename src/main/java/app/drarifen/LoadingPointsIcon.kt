package app.drarifen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import app.theme.LocalAppColors

/**
 * The marker PointsCard draws instead of its empty 28dp ring when its flag is set (exists nowhere;
 * only the called parameters). The flag's only caller (social.ui2 ItemRows) sets it for completed milestones, so
 * the marker is a filled [size] circle with a [iconSize] check; [hasSubtitle] is accepted as the caller passes it.
 */
@Composable
fun LoadingPointsIcon(iconSize: Dp, size: Dp, hasSubtitle: Boolean) {
    Box(Modifier.size(size).background(LocalAppColors.current.button.primary.content, CircleShape), contentAlignment = Alignment.Center) {
        Icon(Icons.Filled.Check, contentDescription = null, modifier = Modifier.size(iconSize), tint = Color.White)
    }
}
