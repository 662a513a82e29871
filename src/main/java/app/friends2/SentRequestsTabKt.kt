package app.friends2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.unit.dp
import app.ui.components2.SentRequestsList
import app.ui.components.SurfaceComposables
import ui.error.ErrorScreen
import app.social.friends.FriendsTabActionHandler
import app.social.friends.FriendsTabConnectionHandler
import app.social.friends.ReceivedTabClickAction
import app.social.friends.SocialViewModelAction
import app.social.loading.FriendListShimmer
import app.social.state.SentTabState
import app.social.state.SentTabUiState
import app.error3.ErrorContentProvider
import app.resources4.StringIds
import app.offers.ui2.OfferCallbackAdapter
import app.offers.ui2.ViewActionAdapter
import app.offers.ui2.ZeroArgActionAdapter
import app.social.reactions.EmptyState
import app.theme.appTheme
import com.lanlevan.lanlevan.DrawableResourceIds

@Composable
fun sentEmptyState(onFindFriend: ZeroArgActionAdapter, onReferAFriend: ViewActionAdapter){
    // Shares the empty-state layout with the other tabs. Only the animation and title are specific
    // to sent requests.
    EmptyState(
        animationRes =
        DrawableResourceIds.ic_social_sent_requests_empty_state,
        title = StringIds.social_empty_outgoing_friend_requests,
        onFindFriend = onFindFriend,
        onReferAFriend = onReferAFriend)
}
@Composable
fun sentRequestsTab(
    sentTabUiState: SentTabUiState,
    onError: OfferCallbackAdapter,
    onLoadNextPage: ReceivedTabClickAction,
    onRefreshSentTab: SocialViewModelAction,
    onClick: FriendsTabActionHandler,
    onFriendConnectionClick: FriendsTabConnectionHandler,
    onFindFriend: ZeroArgActionAdapter,
    onReferAFriend: ViewActionAdapter
){
    // Lets this Compose tab take part in nested scrolling with a View-based parent, so a scrolling
    // parent and this tab do not both consume the same drag.
    val nestedScrollConnection = rememberNestedScrollInteropConnection()
    // The pull-refresh state reads isRefreshing from the UI state on each recomposition, so the
    // spinner stops only when the refresh state reports false; onRefreshSentTab runs when the user
    // releases a pull past the threshold.
    val pullRefreshState = rememberPullRefreshState(sentTabUiState.refreshState.isRefreshing, onRefreshSentTab)
    val refreshState = sentTabUiState.refreshState
    // The pull-refresh modifier comes first so it wraps the whole tab, including error and empty
    // screens. When refreshState.enabled is false, pulling does nothing. clipToBounds keeps the
    // indicator from drawing outside the tab while it slides in from above.
    Box(
        modifier =
        Modifier.pullRefresh(
            pullRefreshState,
            enabled = refreshState.enabled
        )
            .fillMaxSize()
            .background(appTheme().colors.background)
            .clipToBounds()
            .nestedScroll(nestedScrollConnection),
        contentAlignment = Alignment.TopCenter
    ) {
        // Any state not matched below renders nothing, but the refresh indicator still shows.
        when (val state = sentTabUiState.friendRequestsSentTabUiState) {
            is SentTabState.SentLoading -> {
                // Shows 20 placeholder rows while the first page loads.
                FriendListShimmer(
                    20,
                    Modifier.padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
                )
            }
            is SentTabState.SentSuccess -> {
                val sentRequestList = state.response.profiles
                // The response may carry a null profile list even on success. In that case the
                // empty state is shown instead of a list.
                if (sentRequestList != null) {
                    // The list is padded only at the sides and bottom, with no top padding, so it
                    // starts flush under the tab header. Each row gets a new
                    // SentRequestItemLambda, which adds 16dp padding of its own.
                    SentRequestsList(
                        sentRequestsList = sentRequestList,
                        onLoadMore = {},
                        onLoading = {
                            sentTabMoreLoadingState()
                        },
                        listItem = { SentRequestItemLambda(onFriendConnectionClick, onClick, 0)(it) },
                        onBlockingErrorAction = onLoadNextPage,
                        modifier = Modifier
                            .padding(
                                start = 16.dp,
                                top = 0.dp,
                                end = 16.dp,
                                bottom = 16.dp
                            )
                    )
                } else {
                    // A success without a list is shown like an empty result
                    sentEmptyState(onFindFriend, onReferAFriend)
                }
            }
            is SentTabState.SentEmptyState -> sentEmptyState(onFindFriend, onReferAFriend)
            is SentTabState.SentConnectionError -> { Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight()
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ){
                // The column scrolls vertically so the error screen is still a scrollable child,
                // which lets pull-to-refresh start from an error.
                ErrorScreen(
                    errorModel = ErrorContentProvider.connectionError,
                    modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp),
                    backgroundColor = appTheme().colors.background,
                    onEvent = onError
                )
            }}
            is SentTabState.SentError -> { Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight()
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ){
                // Same layout as the connection error, but with the server-error content.
                ErrorScreen(
                    errorModel = ErrorContentProvider.serverError,
                    modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp),
                    backgroundColor = appTheme().colors.background,
                    onEvent = onError
                )
            }
            }
            else -> {}
        }
        // The indicator is drawn after the tab content so it sits on top of the list, shimmer or
        // error screen instead of behind them.
        PullRefreshIndicator(
            refreshState.isRefreshing,
            pullRefreshState,
            Modifier.align(Alignment.TopCenter)
        )
    }
}
@Composable
fun sentTabTitle(){
    // Centres the surface in a full-width row with 16dp padding on all sides.
    Box(
        modifier = Modifier.fillMaxWidth().padding(16.dp)
    ) {
        SurfaceComposables.renderSurface(Modifier.align(Alignment.Center), appTheme().colors.background)
    }
}
