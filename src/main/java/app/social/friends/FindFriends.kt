package app.social.friends

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.resources4.StringIds
import app.social.hub.NavigateToInviteFriends
import app.social.state.Action
import app.social.state.FriendRequestsState
import app.social.state.FriendsListState
import app.social.state.FriendsScreenState
import app.social.ui.FindFriendsHeader
import app.social.ui.FriendsTabContent
import app.social.ui.UserProfileItemContent
import app.social.viewmodels.FriendsTabViewModel
import errorhandling.ErrorHandler
import ui.strings.stringResource

/**
 * The social hub's home: the search / sync-contacts header, the incoming requests' "view all", then
 * the friends (a row opens the friend's profile) or the tab's empty / error content. The sync button syncs when
 * syncing can be retried and otherwise asks for the contacts permission (the header dims
 * it without permission). Nothing shows before the view model's first state.
 */
@Composable
fun FindFriends(
    viewModel: FriendsTabViewModel,
    onFindFriendsClicked: () -> Unit,
    onFilterClicked: () -> Unit,
    onSyncContactsClicked: () -> Unit,
    onInviteAcrossClicked: NavigateToInviteFriends,
    onViewAllRequestsClicked: () -> Unit,
) {
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    val initial = state as? FriendsScreenState.Initial ?: return
    Column(Modifier.fillMaxSize()) {
        FindFriendsHeader(
            modifier = Modifier.padding(16.dp),
            onSearchClick = onFindFriendsClicked,
            syncContactState = initial.syncContactState,
            onSyncClick = if (initial.syncContactState == Action.Retry.INSTANCE) onSyncContactsClicked else onFilterClicked,
        )
        if (initial.friendRequestsCarouselState is FriendRequestsState.Success) {
            TextButton(onClick = onViewAllRequestsClicked, modifier = Modifier.padding(horizontal = 8.dp)) {
                Text(stringResource(StringIds.lbl_social_view_all_requests))
            }
        }
        val friends = initial.friendListState
        if (friends is FriendsListState.Success) {
            LazyColumn(Modifier.fillMaxSize()) {
                items(friends.friendsList) { friend ->
                    UserProfileItemContent(friend, FriendConnectionActionHandler(viewModel), ProfileNavigationHandler(viewModel))
                }
            }
        } else {
            FriendsTabContent(
                state = initial,
                onRefresh = viewModel::refreshFriendList,
                onAddFriend = onInviteAcrossClicked,
                onError = ErrorHandler { viewModel.refreshFriendList() },
            )
        }
    }
}
