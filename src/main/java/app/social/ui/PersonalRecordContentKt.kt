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
import app.bones2.BonesLocals
import com.eldatra.data.social.api.enums.FriendsConnectionStatus
import com.eldatra.data.social.api.models.Relationship
import errortypes.ErrorType
import errorviews.ErrorStateView
import loadingviews.ClubsListSection
import pagedlists.PagedLazyList
import app.social.ConnectionAction
import socialstate.FriendListContent
import app.social.state.FriendListViewState

/**
 * Initial shows the loading section, and Loaded shows a pull-to-refresh box. Any other state draws
 * nothing.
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
    when (state) {
        FriendListViewState.Initial -> {
            ClubsListSection()
        }
        is FriendListViewState.Loaded -> {
            // The list state is remembered in the Loaded branch, so the scroll position is lost
            // when the state leaves Loaded.
            val listState = rememberLazyListState()
            val nestedScrollConnection = rememberNestedScrollInteropConnection()
            // Refresh state comes from the view state and is not kept here. onRefresh must update
            // refreshState, or the indicator keeps showing the stale value.
            val pullRefreshState = rememberPullRefreshState(
                state.refreshState.isRefreshing,
                onRefresh
            )
            // The nested-scroll interop connection lets this Compose list work with a scrolling
            // View parent.
            Box(
                modifier = modifier
                    .pullRefresh(pullRefreshState, true)
                    .fillMaxSize()
                    .background(BonesLocals.defaults.backgroundColors.screen, RectangleShape)
                    .nestedScroll(nestedScrollConnection)
            ) {
                val content = state.content
                when {
                    // This content value shows the same loading section as Initial, but inside the
                    // refresh box.
                    content == FriendListContent.SizeForVideoViewModel -> {
                        ClubsListSection()
                    }
                    // FriendListHeader receives the whole Loaded state, not only the list.
                    content is FriendListContent.Friends -> {
                        PagedLazyList(
                            content.friends,
                            FriendListComposables.separator,
                            { FriendListHeader(state) },
                            { item -> FriendListRow(item, onFriendConnectionClick, onClick) },
                            onLoadNextPage = onLoadNextPage,
                            listState = listState
                        )
                    }
                    content is FriendListContent.Empty -> {
                        emptyStateContent()
                    }
                    // The inner when maps Offline to OFFLINE and Error to ERROR. GENERAL cannot be
                    // reached, because the outer condition only lets these two through.
                    content is FriendListContent.Error || content == FriendListContent.Offline -> {
                        ErrorStateView(
                            when (content) {
                                is FriendListContent.Offline -> ErrorType.OFFLINE
                                is FriendListContent.Error -> ErrorType.ERROR
                                else -> ErrorType.GENERAL
                            },
                            Modifier.fillMaxSize(),
                            contentColor = BonesLocals.defaults.contentColors.secondary,
                            onRetry = onError
                        )
                    }
                    else -> {
                    }
                }
                // The indicator is placed after the content so it draws on top, pinned to the top
                // centre.
                PullRefreshIndicator(
                    state.refreshState.isRefreshing,
                    pullRefreshState,
                    Modifier.align(Alignment.TopCenter)
                )
            }
        }
        else -> {
        }
    }
}
