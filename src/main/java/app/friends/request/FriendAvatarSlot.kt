/*
 * Fills the enclosing Box with the friend's avatar, which is loaded from the avatarUrl in the
 * sheet details and cropped to fit. The generic social placeholder drawable is used as the
 * fallback.
 */
package app.friends.request

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import brandimage.NetworkImageWithFallback
import com.lanlevan.lanlevan.DrawableResourceIds
import app.social.state.FriendRequestBottomSheetState.SheetState

@Composable
fun BoxScope.FriendAvatarSlot(
    friend: SheetState
) {
    // AvatarPlaceholder is handed over as placeholder content, separate from the drawable
    // fallback.
    NetworkImageWithFallback(
        modifier = Modifier.fillMaxSize(),
        url = friend.getSheetDetails().avatarUrl,
        fallback = DrawableResourceIds.ic_social_generic_placeholder,
        contentScale = ContentScale.Crop,
        placeholderContent = AvatarPlaceholder
    )
}
