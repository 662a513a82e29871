/*
 * Renders one reaction profile as a user list row. It looks up the profile by position and wraps
 * its id, profile data and relationship into a UserProfile.
 */
package app.social.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.eldatra.data.social.api.enums.FriendsConnectionStatus
import com.eldatra.data.social.api.models.Relationship
import com.eldatra.data.social.api.models.profile.UserProfileResponse
import app.social.ConnectionAction
import app.badge.UserProfile
import profileui.UserProfileListItem

@Composable
fun LazyItemScope.ReactionRowItem(
    index: Int,
    profiles: List<UserProfileResponse>,
    onFriendsClickHandler: (String, FriendsConnectionStatus, String) -> Unit,
    onRelationshipClickHandler: (Relationship, String, ConnectionAction) -> Unit,
) {
    // The index comes from items(profiles.size), which keeps it in range. A mismatched list would
    // throw IndexOutOfBoundsException.
    val profile = profiles[index]
    // The friends handler is passed before the relationship handler, the reverse of
    // UserProfileItemContent's parameter order.
    UserProfileListItem(
        UserProfile(profile.friendUserId, profile.profile, profile.relationship),
        onFriendsClickHandler,
        onRelationshipClickHandler,
    )
}
