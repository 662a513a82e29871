package app.social.friends

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.lifecycle.viewModelScope
import app.social.ui.FriendRequestsHub
import app.social.viewmodels.FriendRequestHubViewModel
import app.ui.appbar.AppBar
import app.ui.appbar.appBarStyle
import com.lanlevan.lanlevan.R
import com.lanlevan.lanlevan.social.viewmodels.SocialProfileTab
import kotlinx.coroutines.launch
import com.lanlevan.lanlevan.social.events.friendrequesthub.FriendRequestHubOperation
import ui.strings.stringResource

/**
 * The friend requests hub route (written from its pieces): the hub's view model (the same
 * instance the hosting fragment reads), an optional top bar with a back button, and the hub with
 * the pieces' handlers. [navigator] is passed as null by the only caller and read by no piece.
 * The R8-merged pieces (ReceivedTabAction2, ResetOrDismissAction, DispatchLambda, ZeroArgActionAdapter,
 * ViewActionAdapter, FriendsTabActionHandler) are written out as the lambdas their hub halves run.
 */
@Composable
fun showModalSheet(
    displayTopBar: Boolean,
    initialTab: Int,
    navigator: NavController?,
    onBack: () -> Any?,
    viewModel: FriendRequestHubViewModel =
        hiltViewModel<FriendRequestHubViewModel, FriendRequestHubViewModel.FriendRequestHubViewModelFactory>(
            creationCallback = { factory -> factory.create(displayTopBar) },
        ),
) {
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    Column(modifier = Modifier.fillMaxSize()) {
        if (displayTopBar) {
            // Title and back arrow; the top bar's original form is lost.
            AppBar(
                title = { Text(stringResource(R.string.lbl_social_friend_requests)) },
                style = appBarStyle(showBackButton = true),
                backgroundColor = MaterialTheme.colors.surface,
                navigationIcon = {
                    IconButton(onClick = { onBack() }) { Icon(Icons.Filled.ArrowBack, contentDescription = null) }
                },
                actions = {},
            )
        }
        FriendRequestsHub(
            modifier = Modifier.fillMaxSize(),
            state = state,
            initialSelectedTabIndex = initialTab,
            onReceivedTabError = viewModel::resetReceivedTab,
            onLoadReceivedTabNextPage = viewModel::loadReceivedTab,
            onRefreshReceivedTab = viewModel::refreshReceivedTab,
            onSentTabError = viewModel::resetSentTab,
            onLoadSentTabNextPage = ReceivedTabClickAction(viewModel),
            onRefreshSentTab = SocialViewModelAction(viewModel),
            onClick = { userId, relationship, profileName ->
                viewModel.socialNavigationManager.openProfile(relationship, SocialProfileTab.ACTIVITY, userId, profileName)
            },
            onFriendConnectionClick = FriendsTabConnectionHandler(viewModel),
            onAcceptDenyAll = { acceptAll ->
                viewModel.viewModelScope.launch(viewModel.coroutineContextProvider.io()) {
                    viewModel.handleOperation(if (acceptAll) FriendRequestHubOperation.ACCEPT_ALL else FriendRequestHubOperation.DENY_ALL)
                }
            },
            onFindFriend = viewModel::goToFindFriendsFragment,
            onReferAFriend = viewModel::shareReferralCode,
            // No piece reports the tab views (no analytics event for them in the tree).
            onUserViewedReceivedTab = {},
            onUserViewedSentTab = {},
        )
    }
}
