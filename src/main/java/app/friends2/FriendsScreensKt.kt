/*
 * Draws the received friend-requests tab inside a pull-to-refresh container. showReceivedTab reads
 * the tab state and picks its body by the state's subtype: a shimmer, paged profile rows, the
 * empty state or a server error. It then draws the refresh indicator over that body.
 * showIncomingRequestsEmpty fills the empty branch, and showFindFriendsBanner is the spinner the
 * paged list shows as its loader. Refresh, paging and click callbacks only pass through to child
 * composables; nothing here changes the state, so the caller must supply a new one.
 */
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
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import ui.error.ErrorScreen
import app.error3.ErrorContentProvider
import app.badge.UserProfile
import app.social.ConnectionAction
import app.social.reactions.EmptyState
import app.social.state.ReceivedTabState
import app.social.state.ReceivedTabUiState
import app.social.ui.UserProfileItemContent
import app.ui.components.DefaultShimmerList
import paging.PagingList

/**
 * Fills the empty branch with a fixed image and message. The two callbacks go straight to
 * EmptyState's find and refer actions, and no modifier is added.
 */
@Composable
fun showIncomingRequestsEmpty(
    onFindFriend: () -> Unit,
    onReferAFriend: () -> Unit,
) {
    EmptyState(
        imageRes = R.drawable.ic_social_no_friends_empty_state,
        infoTextRes = R.string.social_empty_incoming_friend_requests,
        modifier = Modifier,
        onFindFriend = onFindFriend,
        onReferAFriend = onReferAFriend,
    )
}

/**
 * The opt-ins cover the Material pull-refresh API and the Compose UI nested-scroll interop
 * connection, both marked experimental.
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalComposeUiApi::class)
@Composable
fun showReceivedTab(
    receivedTabUiState: ReceivedTabUiState,
    onError: () -> Unit,
    onLoadNextPage: () -> Unit,
    onRefreshReceivedTab: () -> Unit,
    onClick: (String, FriendsConnectionStatus, String) -> Unit,
    onFriendConnectionClick: (Relationship, String, ConnectionAction) -> Unit,
    onFindFriend: () -> Unit,
    onReferAFriend: () -> Unit,
) {
    // Lets scrolling inside this tab take part in nested scrolling with an enclosing Android View
    // parent. It is attached last in the modifier chain.
    val nestedScrollConnection = rememberNestedScrollInteropConnection()
    // The refreshing flag comes from the tab's refresh events (the flag the view model raises on a
    // refresh and lowers when it ends), not from the friend-requests state.
    val pullRefreshUiState = receivedTabUiState.receivedTabRefreshEvents
    val isRefreshing = pullRefreshUiState.pullToRefreshEnabled
    // The state is remembered across recompositions, while refreshing is read again on each one.
    // onRefresh fires when the user releases a pull past the threshold, and the indicator stops
    // only once the flag read above turns false.
    val pullRefreshState = rememberPullRefreshState(
        refreshing = isRefreshing,
        onRefresh = onRefreshReceivedTab,
    )
    // Pull-to-refresh is attached first so it wraps the whole tab. It can be turned off by the
    // events' second flag.
    Box(
        modifier = Modifier
            .pullRefresh(pullRefreshState, pullRefreshUiState.refreshing)
            .fillMaxSize()
            .background(MaterialTheme.colors.background)
            .clipToBounds()
            .nestedScroll(nestedScrollConnection),
        contentAlignment = Alignment.Center,
    ) {
        // The body depends only on the requests state's subtype. For an error, a centred column
        // holds ErrorScreen with fixed server-error content, and its back action calls onError.
        // Any other subtype draws nothing and leaves only the indicator.
        when (val friendRequestTabUiState = receivedTabUiState.friendRequestsReceivedTabUiState) {
            is ReceivedTabState.ReceivedLoading -> DefaultShimmerList(
                Modifier.padding(PaddingValues(start = 16.dp, end = 16.dp, bottom = 16.dp)),
            )
            is ReceivedTabState.ReceivedSuccess -> {
                val profiles = friendRequestTabUiState.receivedFriendRequestHubResponse.results
                // Null results draw nothing, so a success with no list shows a blank tab rather
                // than the empty state, which is a separate subtype.
                if (profiles != null) {
                    // Each row is a UserProfileItemContent, and reaching the end calls onLoadNextPage;
                    // the loader shows while the last page is not reached (hasMore marks it reached).
                    PagingList(
                        items = profiles,
                        pagingLoaderBuilder = { showFindFriendsBanner() },
                        itemBuilder = { response -> UserProfileItemContent(UserProfile(response), onFriendConnectionClick, onClick) },
                        onLoadNextPage = onLoadNextPage,
                        hasLoader = !friendRequestTabUiState.hasMore,
                        modifier = Modifier.padding(PaddingValues(start = 16.dp, end = 16.dp, bottom = 16.dp)),
                    )
                }
            }
            is ReceivedTabState.ReceivedEmptyState -> showIncomingRequestsEmpty(onFindFriend, onReferAFriend)
            is ReceivedTabState.ReceivedError -> Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight()
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The error scrolls vertically so it can still take part in the pull-refresh
                // gesture. (The other version's separate network-error branch has no state here.)
                ErrorScreen(
                    ErrorContentProvider.serverError,
                    Modifier
                        .fillMaxSize()
                        .padding(horizontal = 16.dp),
                    onBack = onError,
                )
            }
            else -> Unit
        }
        // Declared after the body so it draws on top of it. It is pinned to the top centre and
        // driven by the same flag and state as the gesture.
        PullRefreshIndicator(
            refreshing = isRefreshing,
            state = pullRefreshState,
            modifier = Modifier.align(Alignment.TopCenter),
        )
    }
}

@Composable
fun showFindFriendsBanner() {
    // A full-width box padded 16dp on every side that centres the spinner; PagingList above uses
    // it as its loader row.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
    ) {
        // The spinner is tinted with the primary colour.
        CircularProgressIndicator(Modifier.align(Alignment.Center), MaterialTheme.colors.primary)
    }
}
