package app.rewards.winners

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.vectorResource
import app.ui.image.PainterIcon
import icons.IconIds

@Composable
fun FriendRequestButtonContent(
    modifier: Modifier
){
    // The icon carries no content description, so a description must come from the control that
    // wraps it.
    PainterIcon(
        painter = rememberVectorPainter(ImageVector.vectorResource(IconIds.add_friend_fill)),
        contentDescription = null,
        modifier = modifier
    )
}
