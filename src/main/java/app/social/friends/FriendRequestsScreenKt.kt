package app.social.friends

import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.offer.ui.OfferNavigationBar
import app.referral.ui.ReloadActionRef
import app.referral.ui.ScreenActionRef
import app.social.ui.FriendsList
import app.social.viewmodels.MultipleNewFriendsListComposeViewModel
import com.lanlevan.lanlevan.social.views.fragments.NavigateUpAction
import com.lanlevan.lanlevan.social.views.fragments.SocialFriendRequestAction

/**
 * Friend-requests screen, with a navigation bar above the friends list.
 */
@Composable
fun FriendRequestsScreen(
    viewModel: MultipleNewFriendsListComposeViewModel,
    onBackPressed: NavigateUpAction,
    onUserClick: SocialFriendRequestAction,
) {
    OfferNavigationBar(
        navigateUp = onBackPressed,
    )
    // State is read with lifecycle awareness, and the composable recomposes when the value
    // changes.
    FriendsList(
        uiState = viewModel.readOnlyUiState.collectAsStateWithLifecycle().value,
        onFriendAction = viewModel::performFriendConnectionAction,
        onFriendRequestUserClick = onUserClick,
        onBackPressedHandler = ScreenActionRef(viewModel, 1),
        onErrorCTAHandler = ReloadActionRef(viewModel, 1),
        onBackNavigation = onBackPressed
    )
}
