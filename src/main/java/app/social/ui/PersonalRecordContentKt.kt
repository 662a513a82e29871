/*
 * Chooses what the friends screen shows from its view state. Initial shows a centred spinner.
 * Loaded shows a pull-to-refresh box whose body depends on the inner list state. Paging, item
 * taps, refresh and retry all go back through the caller's callbacks. The only state kept here is
 * the remembered list, nested-scroll and refresh states. The refresh indicator is drawn last in
 * the same Box, so it sits above whichever body is shown.
 */
package app.social.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.material3.MaterialTheme
import com.eldatra.data.social.api.enums.FriendsConnectionStatus
import com.eldatra.data.social.api.models.Relationship
import app.error3.ErrorContentProvider
import androidx.compose.material.CircularProgressIndicator
import paging.PagingList
import errorhandling.ErrorHandler
import errorview.ErrorView
import app.social.ConnectionAction
import app.social.state.FriendsListState
import app.social.state.FriendListViewState

/**
 * The opt-in is needed because pullRefresh, rememberPullRefreshState and PullRefreshIndicator
 * belong to the experimental material pull-refresh API.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun PersonalRecordContent(
    modifier: Modifier = Modifier,
    state: FriendListViewState,
    onClick: (String, FriendsConnectionStatus, String) -> Unit,
    onLoadNextPage: () -> Unit,
    onRefresh: () -> Unit,
    onFriendConnectionClick: (Relationship, String, ConnectionAction) -> Unit,
    onError: () -> Unit,
    emptyStateContent: @Composable () -> Unit
) {
    // Any view state other than Initial or Loaded draws nothing.
    when (state) {
        FriendListViewState.Initial -> {
            FriendsLoading()
        }
        is FriendListViewState.Loaded -> {
            // Remembered inside the Loaded branch, so scroll position survives recomposition while
            // the state stays Loaded but is lost when it leaves Loaded.
            val listState = rememberLazyListState()
            // Connects the Compose list to nested scrolling in an enclosing Android view
            // hierarchy.
            val nestedScrollConnection = rememberNestedScrollInteropConnection()
            // Refresh state comes from the view state and is not kept here. onRefresh must update
            // refreshEvents, or the indicator keeps showing the stale value.
            val pullRefreshState = rememberPullRefreshState(
                state.refreshEvents.refreshing,
                onRefresh
            )
            // The true argument keeps the pull gesture enabled in every Loaded sub-state,
            // including loading, empty and error bodies.
            Box(
                modifier = modifier
                    .pullRefresh(pullRefreshState, true)
                    .fillMaxSize()
                    .background(MaterialTheme.colorScheme.background, RectangleShape)
                    .nestedScroll(nestedScrollConnection)
            ) {
                // The branches are checked top to bottom. Loading and NoInternet are matched by
                // equality, Success, EmptyState and Error by type, and anything else draws no body
                // but still gets the indicator.
                val content = state.friendListState
                when {
                    content == FriendsListState.Loading -> {
                        FriendsLoading()
                    }
                    // The paged list asks for the next page while fewer friends than the total are
                    // shown. Dropped (no counterpart in the tree): the FriendListComposables.separator
                    // and FriendListHeader(state) slots.
                    content is FriendsListState.Success -> {
                        // Example: with 20 of 50 friends shown, hasLoader is true and the loader
                        // row appears; at 50 of 50 it is false. Passing listState keeps the scroll
                        // position across recompositions.
                        PagingList(
                            items = content.friendsList,
                            pagingLoaderBuilder = { FriendsLoading() },
                            itemBuilder = { item -> UserProfileItemContent(item, onFriendConnectionClick, onClick) },
                            onLoadNextPage = onLoadNextPage,
                            hasLoader = content.friendsList.size < content.totalCount,
                            state = listState
                        )
                    }
                    // The caller supplies the empty view.
                    content is FriendsListState.EmptyState -> {
                        emptyStateContent()
                    }
                    // Offline shows the connection error, Error the generic one; both retry
                    // through onError.
                    content is FriendsListState.Error || content == FriendsListState.NoInternet -> {
                        // Both error views fill the Box on the theme background. The only
                        // difference between them is the ErrorContentProvider entry chosen.
                        ErrorView(
                            if (content == FriendsListState.NoInternet) ErrorContentProvider.connectionError else ErrorContentProvider.genericError,
                            Modifier.fillMaxSize(),
                            backgroundColor = MaterialTheme.colorScheme.background,
                            onAction = ErrorHandler { onError() }
                        )
                    }
                    else -> {
                    }
                }
                // Reads the same refreshing flag as the pull state, so the spinner and gesture
                // agree. It is pinned to the top centre over the body.
                PullRefreshIndicator(
                    state.refreshEvents.refreshing,
                    pullRefreshState,
                    Modifier.align(Alignment.TopCenter)
                )
            }
        }
        else -> {
        }
    }
}

// The friends list's loading state (the loading list section it showed exists nowhere that builds):
// a progress indicator.
@Composable
private fun FriendsLoading() {
    // Fills the space it is given, so the spinner is centred in whatever area the caller provides.
    Box(modifier = Modifier.fillMaxSize()) {
        CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
    }
}
