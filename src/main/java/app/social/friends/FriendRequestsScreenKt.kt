/*
 * Builds the friend requests screen: a navigation bar with the back action, then a friends list
 * fed by the view model's UI state, collected with lifecycle awareness. Connection clicks go to
 * performFriendConnectionAction and user clicks to the caller.
 */
package app.social.friends

import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.offer.ui.OfferNavigationBar
import app.social.ui.FriendsList
import app.social.viewmodels.MultipleNewFriendsListComposeViewModel
import com.lanlevan.lanlevan.social.views.fragments.NavigateUpAction
import com.lanlevan.lanlevan.social.views.fragments.SocialFriendRequestAction

@Composable
internal fun FriendRequestsScreen(
    viewModel: MultipleNewFriendsListComposeViewModel,
    onBackPressed: NavigateUpAction,
    onUserClick: SocialFriendRequestAction,
) {
    OfferNavigationBar(
        navigateUp = onBackPressed,
    )
    // Next-page loads and error retries both call loadInitialPageIfNeeded. A retry first sets the
    // paginator's currentKey back to initialKey and clears currentResponse.
    FriendsList(
        state = viewModel.readOnlyUiState.collectAsStateWithLifecycle().value,
        onFriendConnectionClick = viewModel::performFriendConnectionAction,
        onClick = onUserClick,
        // Retry: the list is loaded again from its first page.
        onError = {
            val paginator = viewModel.paginator
            paginator.currentKey = paginator.initialKey
            viewModel.currentResponse = null
            viewModel.loadInitialPageIfNeeded()
        },
        onLoadNextPage = viewModel::loadInitialPageIfNeeded,
        onBackPressed = onBackPressed
    )
}
