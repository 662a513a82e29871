package app.friends2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.unit.dp
import com.eldatra.data.social.api.enums.FriendsConnectionStatus
import com.eldatra.data.social.api.models.Relationship
import com.lanlevan.lanlevan.R
import ui.error.ErrorScreen
import errortypes.ErrorType
import friendsactions.FriendActionSource
import pelmedor.ui.ActionPanel
import friendsstate.FriendRequestsReceivedTabUiState
import app.social.state.ReceivedTabUiState
import lists.PaginatedLazyColumn
import loading.LoadingPlaceholderList
import progress.LoadingSpinner
import socialres.SocialStrings
import theme.AppTheme

/**
 * Empty-state panel with the no-friends image and the empty incoming-requests text. The third
 * argument is null.
 */
@Composable
fun showIncomingRequestsEmpty(
    onFindFriend: () -> Unit,
    onReferAFriend: () -> Unit,
) {
    ActionPanel(
        R.drawable.ic_social_no_friends_empty_state,
        SocialStrings.social_empty_incoming_friend_requests,
        null,
        onFindFriend,
        onReferAFriend,
    )
}

@OptIn(ExperimentalMaterialApi::class, ExperimentalComposeUiApi::class)
@Composable
fun showReceivedTab(
    receivedTabUiState: ReceivedTabUiState,
    onError: () -> Unit,
    onLoadNextPage: () -> Unit,
    onRefreshReceivedTab: () -> Unit,
    onClick: (String, FriendsConnectionStatus, String) -> Unit,
    onFriendConnectionClick: (Relationship, String, FriendActionSource) -> Unit,
    onFindFriend: () -> Unit,
    onReferAFriend: () -> Unit,
) {
    val nestedScrollConnection = rememberNestedScrollInteropConnection()
    // The refreshing flag comes from the pull-refresh state, not from the friend-requests state.
    val pullRefreshState = rememberPullRefreshState(
        refreshing = receivedTabUiState.pullRefreshUiState.isRefreshing,
        onRefresh = onRefreshReceivedTab,
    )
    val pullRefreshUiState = receivedTabUiState.pullRefreshUiState
    // Pull-to-refresh is attached first so it wraps the whole tab. It can be turned off by the
    // isEnabled flag.
    Box(
        modifier = Modifier
            .pullRefresh(pullRefreshState, pullRefreshUiState.isEnabled)
            .fillMaxSize()
            .background(AppTheme.colors.background.primary)
            .clipToBounds()
            .nestedScroll(nestedScrollConnection),
        contentAlignment = Alignment.Center,
    ) {
        // Each request state replaces the tab body. The pull indicator below is drawn in every
        // state.
        when (val friendRequestTabUiState = receivedTabUiState.friendRequestsReceivedTabUiState) {
            is FriendRequestsReceivedTabUiState.Loading -> LoadingPlaceholderList(
                20,
                PaddingValues(start = 16.dp, end = 16.dp, bottom = 16.dp),
            )
            is FriendRequestsReceivedTabUiState.Success -> {
                val profiles = friendRequestTabUiState.data.profiles
                // A Success with null profiles draws an empty body, which is neither the list nor
                // the empty panel.
                if (profiles != null) {
                    // The header slot shows a spinner while the requests state is refreshing. Each
                    // row is a UserProfileItemContent, and reaching the end calls onLoadNextPage.
                    PaginatedLazyColumn(
                        profiles,
                        ReceivedTabSingletons.listHeader,
                        ReceivedTabContentLambda(receivedTabUiState),
                        UserProfileItemContent(onFriendConnectionClick, onClick),
                        onLoadNextPage = onLoadNextPage,
                        contentPadding = PaddingValues(start = 16.dp, end = 16.dp, bottom = 16.dp),
                    )
                }
            }
            is FriendRequestsReceivedTabUiState.Empty -> showIncomingRequestsEmpty(onFindFriend, onReferAFriend)
            is FriendRequestsReceivedTabUiState.Error -> Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight()
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The generic error scrolls vertically so it can still take part in the
                // pull-refresh gesture. The network error below does not scroll.
                ErrorScreen(
                    ErrorType.GENERIC,
                    Modifier
                        .fillMaxSize()
                        .padding(horizontal = 16.dp),
                    backgroundColor = AppTheme.colors.background.primary,
                    onRetry = onError,
                )
            }
            is FriendRequestsReceivedTabUiState.NetworkError -> Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                ErrorScreen(
                    ErrorType.NETWORK,
                    Modifier
                        .fillMaxSize()
                        .padding(horizontal = 16.dp),
                    backgroundColor = AppTheme.colors.background.primary,
                    onRetry = onError,
                )
            }
            else -> Unit
        }
        // Drawn last so it sits above the content, anchored to the top center.
        PullRefreshIndicator(
            refreshing = pullRefreshUiState.isRefreshing,
            state = pullRefreshState,
            modifier = Modifier.align(Alignment.TopCenter),
        )
    }
}

@Composable
fun showFindFriendsBanner() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
    ) {
        // The spinner is tinted with the primary background colour.
        LoadingSpinner(Modifier.align(Alignment.Center), AppTheme.colors.background.primary)
    }
}
