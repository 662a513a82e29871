/*
 * Builds one list row per reacted user: each call renders ReactedUserItem for that user with 16dp
 * padding and passes the two stored callbacks through unchanged.
 */
package app.friends2

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.eldatra.data.social.api.enums.FriendsConnectionStatus
import com.eldatra.data.social.api.models.Relationship
import com.lanlevan.lanlevan.models.social.ReactedUserProfile
import friendsactions.FriendActionSource
import friendscomponents.ReactedUserItem

class ReactedUserItemContent(
    private val onFriendAction: (Relationship, String, FriendActionSource) -> Unit,
    private val onProfileAction: (String, FriendsConnectionStatus, String) -> Unit,
) : @Composable (ReactedUserProfile) -> Unit {

    @Composable
    override fun invoke(
        user: ReactedUserProfile,
    ) {
        // The callbacks live in fields, so every row built by one instance reports to the same
        // handlers.
        ReactedUserItem(
            user = user,
            onFriendAction = onFriendAction,
            onProfileAction = onProfileAction,
            modifier = Modifier.padding(16.dp),
        )
    }
}
