package app.social.reactions

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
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
import app.avatar.Avatar
import app.badge.UserProfile
import app.bones.BonesListItem
import app.bones2.BonesLocals
import app.iconbutton.IconActionButton
import app.pointicon.TextComponent
import app.resources4.StringIds
import app.social.ConnectionAction
import paging.ItemActionDispatcher
import app.social.friends.ProfileOpenHandler
import app.social.toConnectionAction

val strokeWidth = 1.25f
val avatarSize = 14f

/**
 * Adapts a ReactedUserProfile into a UserProfile, passing userId, profile and relationship through
 * unchanged.
 */
@Composable
fun ReactedUserRow(
    reactedUserProfile: ReactedUserProfile,
    onFriendConnectionClick: ItemActionDispatcher,
    onClick: ProfileOpenHandler,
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
 * onClick receives (userId, username, full name) in that order. onFriendConnectionClick receives
 * (relationship, full name, action).
 */
@Composable
fun UserProfileRow(
    userProfile: UserProfile,
    onFriendConnectionClick: (Relationship, String, ConnectionAction) -> Unit,
    onClick: (String, String, String) -> Unit,
    modifier: Modifier,
) {
    // Collected with lifecycle awareness, so the action button follows status changes while it is
    // visible and stops collecting when the lifecycle drops below STARTED.
    val relationshipState =
        userProfile.relationship.status.collectAsStateWithLifecycle()

    // The row paints its own background with a rectangle shape, so rows never show through to what
    // is behind them.
    BonesListItem(
        modifier = modifier.background(BonesLocals.current.colors.background, RectangleShape),
        header = {
            TextComponent(text = userProfile.profile.full_name)
        },
        subtitle = {
            TextComponent(text = userProfile.profile.username)
        },
        avatar = {
            Avatar(content = AvatarLambda(userProfile.profile.avatar?.url.orEmpty()).content)
        },
        actionButton = {
            val relationship = relationshipState.value
            val connectionStatus = relationship.toConnectionAction()
            ActionButtonItem(
                iconRes = connectionStatus.iconRes,
                tint = connectionStatus.tint,
                friendName = userProfile.profile.full_name,
                relationship = relationship,
                connectionStatus = connectionStatus,
                onAction = onFriendConnectionClick
            )
        },
        horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterVertically),
        onPrimaryClick = {
            onClick(userProfile.userId, userProfile.profile.username, userProfile.profile.full_name)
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
    IconActionButton(
        modifier = modifier,
        painter = painterResource(iconRes),
        contentDescription = stringResource(StringIds.social_user_entry_list_item_action_button),
        tint = tint,
        size = 36.dp,
        iconModifier = Modifier,
        onClick = {
            onAction(relationship, friendName, connectionStatus)
        },
    )
}
