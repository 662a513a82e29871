package app.social.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import com.eldatra.data.social.api.enums.FriendsConnectionStatus
import com.eldatra.data.social.api.models.Relationship
import app.badge.UserProfile
import app.social.ConnectionAction
import app.social.reactions.UserProfileRow

@Composable
fun UserProfileItemContent(
    profile: UserProfile,
    onRelationshipClickHandler: (Relationship, String, ConnectionAction) -> Unit,
    onFriendsClickHandler: (String, FriendsConnectionStatus, String) -> Unit,
) {
    // Applies 16dp padding on every side around the row; a tap opens the profile with the
    // friend's current connection status.
    UserProfileRow(
        userProfile = profile,
        onFriendConnectionClick = onRelationshipClickHandler,
        onClick = { userId, _, fullName -> onFriendsClickHandler(userId, profile.relationship.type, fullName) },
        modifier = Modifier.padding(16.dp),
    )
}
