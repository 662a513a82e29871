/*
 * Builds one row per UserProfileResponse. It repacks the response's friend id, profile and
 * relationship into a UserProfile and hands that to UserProfileItem with 16dp padding.
 */
package app.friends2

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.eldatra.data.social.api.enums.FriendsConnectionStatus
import com.eldatra.data.social.api.models.Relationship
import com.eldatra.data.social.api.models.profile.UserProfileResponse
import friendsactions.FriendActionSource
import friendscomponents.UserProfileItem
import app.badge.UserProfile

class UserProfileItemContent(
    private val onFriendAction: (Relationship, String, FriendActionSource) -> Unit,
    private val onConnectionClick: (String, FriendsConnectionStatus, String) -> Unit,
) : @Composable (UserProfileResponse) -> Unit {

    @Composable
    override fun invoke(user: UserProfileResponse) {
        // Arguments are positional, so the stored callbacks must follow the order UserProfileItem
        // declares: the friend action first, then the connection click.
        UserProfileItem(
            UserProfile(user.friendUserId, user.profile, user.relationship),
            onFriendAction,
            onConnectionClick,
            Modifier.padding(16.dp),
        )
    }
}
