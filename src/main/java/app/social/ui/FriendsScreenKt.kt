/*
 * Lays out the friends screen as a scaffold: a top bar given the back callback and the state, and
 * a body that receives the state and every list callback.
 */
package app.social.ui

import androidx.compose.material.Scaffold
import app.social.friends.FriendsConnectionCallback
import app.social.state.NewFriendsState
import com.eldatra.data.social.api.enums.FriendsConnectionStatus
import androidx.compose.runtime.Composable

@Composable
fun FriendsList(state: NewFriendsState, onFriendConnectionClick: FriendsConnectionCallback, onClick: (String, FriendsConnectionStatus, String?) -> Unit, onError: () -> Unit, onLoadNextPage: () -> Unit, onBackPressed: () -> Unit) {
    // The body gets onBackPressed as well as the top bar, so both can trigger back navigation.
    Scaffold(topBar = {
        FriendsTopBar(onBackPressed, state)
    }, content = {
        FriendsListBody(state, onFriendConnectionClick, onClick, onError, onLoadNextPage, onBackPressed)
    })
}
