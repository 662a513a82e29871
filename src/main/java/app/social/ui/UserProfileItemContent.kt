package app.social.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import com.eldatra.data.social.api.enums.FriendsConnectionStatus
import com.eldatra.data.social.api.models.Relationship
import app.badge.UserProfile
import app.social.ConnectionAction
import app.social.reactions.UserProfileCard

@Composable
fun UserProfileItemContent(
    profile: UserProfile,
    onRelationshipClickHandler: (Relationship, String, ConnectionAction) -> Unit,
    onFriendsClickHandler: (String, FriendsConnectionStatus, String) -> Unit,
) {
    // Applies 16dp padding on every side around the card.
    UserProfileCard(
        userProfile = profile,
        onRelationshipClickHandler = onRelationshipClickHandler,
        onFriendsClickHandler = onFriendsClickHandler,
        modifier = Modifier.padding(16.dp),
    )
}
