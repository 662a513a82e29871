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
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import ui.error.ErrorScreen
import app.badge.UserProfile
import app.social.ConnectionAction
import app.social.state.SentTabState
import app.social.state.SentTabUiState
import app.social.ui.UserProfileItemContent
import app.ui.components.DefaultShimmerList
import app.error3.ErrorContentProvider
import app.resources4.StringIds
import app.social.reactions.EmptyState
import com.eldatra.data.social.api.enums.FriendsConnectionStatus
import com.eldatra.data.social.api.models.Relationship
import com.lanlevan.lanlevan.DrawableResourceIds
import paging.PagingList

@Composable
fun sentEmptyState(onFindFriend: () -> Unit, onReferAFriend: () -> Unit){
    // Shares the empty-state layout with the other tabs. Only the animation and title are specific
    // to sent requests.
    EmptyState(
        imageRes =
        DrawableResourceIds.ic_social_sent_requests_empty_state,
        infoTextRes = StringIds.social_empty_outgoing_friend_requests,
        modifier = Modifier,
        onFindFriend = onFindFriend,
        onReferAFriend = onReferAFriend)
}
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun sentRequestsTab(
    sentTabUiState: SentTabUiState,
    onError: () -> Unit,
    onLoadNextPage: () -> Unit,
    onRefreshSentTab: () -> Unit,
    onClick: (String, FriendsConnectionStatus, String) -> Unit,
    onFriendConnectionClick: (Relationship, String, ConnectionAction) -> Unit,
    onFindFriend: () -> Unit,
    onReferAFriend: () -> Unit
){
    // Lets this Compose tab take part in nested scrolling with a View-based parent, so a scrolling
    // parent and this tab do not both consume the same drag.
    val nestedScrollConnection = rememberNestedScrollInteropConnection()
    // The pull-refresh state reads isRefreshing from the UI state on each recomposition, so the
    // spinner stops only when the refresh state reports false; onRefreshSentTab runs when the user
    // releases a pull past the threshold.
    // The refresh events' first flag is the one the view model raises on a refresh and lowers when
    // it ends; the second enables pulling.
    val refreshState = sentTabUiState.sentTabRefreshEvents
    val pullRefreshState = rememberPullRefreshState(refreshState.pullToRefreshEnabled, onRefreshSentTab)
    // The pull-refresh modifier comes first so it wraps the whole tab, including error and empty
    // screens. When refreshState.enabled is false, pulling does nothing. clipToBounds keeps the
    // indicator from drawing outside the tab while it slides in from above.
    Box(
        modifier =
        Modifier.pullRefresh(
            pullRefreshState,
            enabled = refreshState.refreshing
        )
            .fillMaxSize()
            .background(MaterialTheme.colors.background)
            .clipToBounds()
            .nestedScroll(nestedScrollConnection),
        contentAlignment = Alignment.TopCenter
    ) {
        // Any state not matched below renders nothing, but the refresh indicator still shows.
        when (val state = sentTabUiState.friendRequestsSentTabUiState) {
            is SentTabState.SentLoading -> {
                // Shows 20 placeholder rows while the first page loads.
                DefaultShimmerList(
                    Modifier.padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
                )
            }
            is SentTabState.SentSuccess -> {
                val sentRequestList = state.sentFriendRequestHubResponse.results
                // The response may carry a null profile list even on success. In that case the
                // empty state is shown instead of a list.
                if (sentRequestList != null) {
                    // The list is padded only at the sides and bottom, with no top padding, so it
                    // starts flush under the tab header. Each row gets a new
                    // SentRequestItemLambda, which adds 16dp padding of its own.
                    // The loader item (shown until the last page is reached) asks for the next page.
                    PagingList(
                        items = sentRequestList,
                        pagingLoaderBuilder = {
                            sentTabTitle()
                        },
                        itemBuilder = { UserProfileItemContent(UserProfile(it), onFriendConnectionClick, onClick) },
                        onLoadNextPage = onLoadNextPage,
                        hasLoader = !state.hasMore,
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
            is SentTabState.SentError -> { Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight()
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ){
                // The column scrolls vertically so the error screen is still a scrollable child,
                // which lets pull-to-refresh start from an error. (The other version's separate
                // connection-error branch has no state here.)
                ErrorScreen(
                    errorContentProvider = ErrorContentProvider.serverError,
                    modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp),
                    onBack = onError
                )
            }
            }
            else -> {}
        }
        // The indicator is drawn after the tab content so it sits on top of the list, shimmer or
        // error screen instead of behind them.
        PullRefreshIndicator(
            refreshState.pullToRefreshEnabled,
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
        CircularProgressIndicator(Modifier.align(Alignment.Center), MaterialTheme.colors.primary)
    }
}
