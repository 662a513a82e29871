package app.social.ui

import androidx.compose.material.Scaffold
import app.social.friends.FriendsConnectionCallback
import app.social.state.NewFriendsState
import com.lanlevan.lanlevan.social.views.fragments.SocialFriendRequestAction
import com.lanlevan.lanlevan.social.views.fragments.NavigateUpAction
import app.referral.ui.ScreenActionRef
import app.referral.ui.ReloadActionRef
import androidx.compose.runtime.Composable

/**
 * Scaffold with a top bar and a list body. The back action goes to both the top bar and the body,
 * and the state drives both.
 */
@Composable
fun FriendsList(state: NewFriendsState, onFriendConnectionClick: FriendsConnectionCallback, onClick: SocialFriendRequestAction, onError: ScreenActionRef, onLoadNextPage: ReloadActionRef, onBackPressed: NavigateUpAction) {
    Scaffold(topBar = {
        FriendsTopBar(onBackPressed, state)
    }, content = {
        FriendsListBody(state, onFriendConnectionClick, onClick, onError, onLoadNextPage, onBackPressed)
    })
}
