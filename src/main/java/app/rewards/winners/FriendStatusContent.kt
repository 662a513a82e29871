/*
 * Shows the trailing friend-connection control on a card: a pending icon for PENDING, an
 * add-friend button for NONE, and nothing for any other status. It keeps a local copy of the
 * status, so a tap on the add button switches to the pending icon at once, and it reports the
 * user's intent through onClick as a ConnectionAction.
 */
package app.rewards.winners

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import apptheme.appTheme
import buttons.IconButton
import com.eldatra.data.social.api.enums.FriendsConnectionStatus
import iconbuttons.PendingIconStatus
import com.lanlevan.lanlevan.R
import app.social.ConnectionAction

@Composable
fun showFriendStatus(
    friendConnectionStatus: FriendsConnectionStatus,
    modifier: Modifier,
    cardModifier: Modifier = Modifier,
    onClick: (action: ConnectionAction) -> Unit,
) {
    // Keyed on the passed status, so a new value from the caller replaces the local copy. While
    // the caller keeps passing the same value, the local copy survives recomposition and
    // saved-state restore.
    val memoAction = rememberSaveable(friendConnectionStatus) { mutableStateOf(friendConnectionStatus) }
    when (memoAction.value) {
        // Tapping the pending icon only reports CANCEL. The local status stays PENDING until the
        // caller passes a different status.
        FriendsConnectionStatus.PENDING ->
            PendingIconStatus(
                modifier,
                // BonesIcons.friendRequestStroke exists nowhere: the stroke add-friend drawable
                painterResource(R.drawable.add_friend_stroke),
                null,
                appTheme().colors.iconTint,
                appTheme().colors.iconBackground,
                44.dp,
                cardModifier,
            ) { onClick.invoke(ConnectionAction.CANCEL) }

        FriendsConnectionStatus.NONE ->
            Box(
                modifier = modifier,
            ) {
                // Sets the local status to PENDING before reporting SEND, so the pending icon
                // replaces this button on the next recomposition.
                IconButton(
                    icon = { FriendRequestButtonContent(modifier = cardModifier) },
                    onClick = {
                        memoAction.value = FriendsConnectionStatus.PENDING
                        onClick.invoke(ConnectionAction.SEND)
                    },
                )
            }

        else -> Unit
    }
}
