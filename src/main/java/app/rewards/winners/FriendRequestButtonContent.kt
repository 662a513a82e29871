/*
 * Renders a fixed add-friend vector drawable as a Material icon, sized and placed only by the
 * caller's modifier, with no accessibility label because the content description is null.
 */
package app.rewards.winners

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.material.Icon
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.vectorResource
import com.lanlevan.lanlevan.R

@Composable
fun FriendRequestButtonContent(
    modifier: Modifier
){
    Icon(
        painter = rememberVectorPainter(ImageVector.vectorResource(R.drawable.add_friend_fill)),
        contentDescription = null,
        modifier = modifier
    )
}
