/*
 * Bundles the received tab's state and callbacks so that showReceivedTab can be passed around as a
 * no-argument composable. Each invocation forwards the stored fields by name.
 */
package app.friends2

import androidx.compose.runtime.Composable
import com.eldatra.data.social.api.enums.FriendsConnectionStatus
import com.eldatra.data.social.api.models.Relationship
import friendsactions.FriendActionSource
import app.social.state.ReceivedTabUiState

class ReceivedTabScreenLambda(
    private val uiState: ReceivedTabUiState,
    private val onError: () -> Unit,
    private val onLoadNextPage: () -> Unit,
    private val onRefreshTab: () -> Unit,
    private val onFriendAction: (String, FriendsConnectionStatus, String) -> Unit,
    private val onConnectionClick: (Relationship, String, FriendActionSource) -> Unit,
    private val onFindFriend: () -> Unit,
    private val onReferAFriend: () -> Unit,
    private val changedBits: Int,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // onFriendAction fills the onClick slot and onConnectionClick fills
        // onFriendConnectionClick. Each slot keeps its own signature: profile clicks take ids and
        // a status, and connection clicks take a relationship.
        showReceivedTab(
            receivedTabUiState = this.uiState,
            onError = this.onError,
            onLoadNextPage = this.onLoadNextPage,
            onRefreshReceivedTab = this.onRefreshTab,
            onClick = this.onFriendAction,
            onFriendConnectionClick = this.onConnectionClick,
            onFindFriend = this.onFindFriend,
            onReferAFriend = this.onReferAFriend,
        )
    }
}
