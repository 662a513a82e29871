/*
 * Renders one sent friend request as a row. Invoking the class with a UserProfileResponse rebuilds
 * it as a UserProfile and passes it, with the two stored click handlers, to
 * AccentColorComponents.friendRequestRow, padded 16dp on every side.
 */
package app.friends2

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.badge.UserProfile
import app.social.friends.FriendsTabActionHandler
import app.social.friends.FriendsTabConnectionHandler
import app.social.reactions.AccentColorComponents
import com.eldatra.data.social.api.models.profile.UserProfileResponse

class SentRequestItemLambda(
    private val onFriendConnectionClick: FriendsTabConnectionHandler,
    private val onConnectionStatusClick: FriendsTabActionHandler,
    flags: Int,
) {
    /**
     * Only id, userProfile and relationship reach the row, copied into a new UserProfile on each
     * call.
     */
    @Composable
    operator fun invoke(profileResponse: UserProfileResponse) = AccentColorComponents.friendRequestRow(
        UserProfile(
            id = profileResponse.id,
            userProfile = profileResponse.userProfile,
            relationship = profileResponse.relationship
        ),
        onFriendConnectionClick,
        onConnectionStatusClick,
        Modifier.padding(16.dp)
    )
}
