package app.social.reactions

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.testTag
import com.eldatra.data.social.api.enums.FriendsConnectionStatus
import com.lanlevan.lanlevan.DrawableResourceIds
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.eldatra.data.social.api.models.Relationship
import com.lanlevan.lanlevan.models.social.ReactedUserProfile
import app.badge.UserProfile
import app.bones.BonesListItem
import app.pointicon.TextComponent
import app.resources4.StringIds
import app.social.ConnectionAction
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.draw.clip
import coil.compose.AsyncImage

val strokeWidth = 1.25f
val avatarSize = 14f

/**
 * Adapts a ReactedUserProfile into a UserProfile, passing userId, profile and relationship through
 * unchanged.
 */
@Composable
fun ReactedUserRow(
    reactedUserProfile: ReactedUserProfile,
    onFriendConnectionClick: (Relationship, String, ConnectionAction) -> Unit,
    onClick: (String, String, String) -> Unit,
    modifier: Modifier,
) {
    UserProfileRow(
        userProfile = UserProfile(
            userId = reactedUserProfile.userId,
            profile = reactedUserProfile.userProfile,
            relationship = reactedUserProfile.relationship
        ),
        onFriendConnectionClick = onFriendConnectionClick,
        onClick = onClick,
        modifier = modifier,
    )
}

/**
 * onClick receives (userId, name, name): the profile has no username, so the name also fills the
 * second place. onFriendConnectionClick receives (relationship, user id, action).
 */
@Composable
fun UserProfileRow(
    userProfile: UserProfile,
    onFriendConnectionClick: (Relationship, String, ConnectionAction) -> Unit,
    onClick: (String, String, String) -> Unit,
    modifier: Modifier,
) {
    // The row paints its own background with a rectangle shape, so rows never show through to what
    // is behind them. Dropped (no counterpart in the tree): the username subtitle (the profile has
    // no username).
    BonesListItem(
        modifier = modifier.background(MaterialTheme.colorScheme.background, RectangleShape),
        // The title slot (BonesListItem draws no header).
        leadingIcon = {
            TextComponent(text = userProfile.profile.name)
        },
        leading = {
            AsyncImage(
                model = userProfile.profile.avatarURL,
                contentDescription = userProfile.profile.name,
                modifier = Modifier.size(40.dp).clip(CircleShape),
            )
        },
        // The connection actions of the shown status (FriendConnectionItemLambda's mapping): none, add; a request sent,
        // nudge; a request received, reject and accept. The status a tap sets before the server answers shows at once.
        content = {
            val status by userProfile.relationship.typeInfo.collectAsStateWithLifecycle()
            val actions = when (status) {
                FriendsConnectionStatus.NONE -> listOf(Triple(ConnectionAction.SEND, DrawableResourceIds.ic_add_friend, "add"))
                FriendsConnectionStatus.PENDING -> listOf(Triple(ConnectionAction.NUDGE, DrawableResourceIds.ic_nd_pending_friend_request, "nudge"))
                FriendsConnectionStatus.FRIEND_REQUEST -> listOf(Triple(ConnectionAction.REJECT, DrawableResourceIds.ic_xmark, "reject"),
                    Triple(ConnectionAction.ACCEPT, DrawableResourceIds.ic_check, "accept"))
                else -> emptyList()
            }
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                actions.forEach { (action, icon, name) ->
                    ActionButtonItem(Modifier.testTag("friend_connection_${name}_action_button_id"), icon, MaterialTheme.colorScheme.primary,
                        userProfile.userId, userProfile.relationship, action, onFriendConnectionClick)
                }
            }
        },
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        onClick = {
            onClick(userProfile.userId, userProfile.profile.name, userProfile.profile.name)
        },
    )
}

/**
 * The click reports the relationship and action captured at composition, which match the icon and
 * tint being shown.
 */
@Composable
fun ActionButtonItem(
    modifier: Modifier = Modifier,
    @DrawableRes iconRes: Int,
    tint: Color,
    friendName: String,
    relationship: Relationship,
    connectionStatus: ConnectionAction,
    onAction: (Relationship, String, ConnectionAction) -> Unit
) {
    // Fixed 36dp touch size. The description text is the same for every action state.
    IconButton(
        modifier = modifier.size(36.dp),
        onClick = {
            onAction(relationship, friendName, connectionStatus)
        },
    ) {
        Icon(
            painter = painterResource(iconRes),
            contentDescription = stringResource(StringIds.social_user_entry_list_item_action_button),
            tint = tint,
        )
    }
}
