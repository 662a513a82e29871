/*
 * Builds a friend-requests screen with a received tab and, only when sentTabUiState is non-null, a
 * sent tab. Each tab title is a formatted string with a request count. One pager state drives both
 * the TabRow selection and the HorizontalPager. Tab clicks animate the pager from a remembered
 * coroutine scope, and an effect keyed on the current page reports which tab was viewed.
 * Accept-all and deny-all chips appear in the header only on the received page. Each page hands
 * its own callbacks to showReceivedTab or sentRequestsTab.
 */
package app.social.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.unit.dp
import automation.automationId
import chip.Chip
import chip.ChipDefaults
import androidx.compose.material.MaterialTheme
import app.friends2.sentRequestsTab
import app.friends2.showReceivedTab
import app.social.ConnectionAction
import com.eldatra.data.social.api.enums.FriendsConnectionStatus
import com.eldatra.data.social.api.models.Relationship
import kotlinx.coroutines.launch
import app.social.state.FriendRequestsHubUiState
import com.lanlevan.lanlevan.R
import ui.strings.formatCount
import ui.strings.stringResource

/**
 * All user actions leave through the callbacks. The only state held here is the remembered pager
 * state and coroutine scope.
 */
@Composable
fun FriendRequestsHub(
    modifier: Modifier,
    state: FriendRequestsHubUiState,
    initialSelectedTabIndex: Int,
    onReceivedTabError: () -> Unit,
    onLoadReceivedTabNextPage: () -> Unit,
    onRefreshReceivedTab: () -> Unit,
    onSentTabError: () -> Unit,
    onLoadSentTabNextPage: () -> Unit,
    onRefreshSentTab: () -> Unit,
    onClick: (String, FriendsConnectionStatus, String) -> Unit,
    onFriendConnectionClick: (Relationship, String, ConnectionAction) -> Unit,
    onAcceptDenyAll: (Boolean) -> Unit,
    onFindFriend: () -> Unit,
    onReferAFriend: () -> Unit,
    onUserViewedReceivedTab: () -> Unit,
    onUserViewedSentTab: () -> Unit
) {
    // animateScrollToPage is a suspend function, but Tab's onClick is not. This scope, tied to the
    // composition, launches the scrolls and is cancelled when the screen leaves composition.
    val coroutineScope = rememberCoroutineScope()
    // receivedCount is formatted once and reused in the received title and in both chip labels.
    val receivedCount = formatCount(state.receivedTabUiState.friendRequestsReceivedTabUiState.totalCount)
    val sentTabUiState = state.sentTabUiState
    val sentTotalCount = sentTabUiState?.friendRequestsSentTabUiState?.totalCount
    // sentCount is null whenever sentTabUiState or its inner friendRequestsSentTabUiState is null.
    val sentCount = sentTotalCount?.let { formatCount(it) }
    // The resource string is a format pattern, and the formatted count is substituted into it.
    val receivedTitle = String.format(
        stringResource(R.string.friend_requests_hub_received_title),
        receivedCount
    )
    // sentTitle is null exactly when sentTabUiState is null, and listOfNotNull then leaves the
    // sent tab out.
    val sentTitle = if (sentTabUiState != null) {
        String.format(stringResource(R.string.friend_requests_hub_sent_title), sentCount)
    } else {
        null
    }
    // The sent tab only exists when its state is present
    val tabList = listOfNotNull(receivedTitle, sentTitle)
    // An initial index beyond the available tabs falls back to 0. For example, index 1 with only
    // the received tab gives 1 < 1, which is false, so page 0 opens; with both tabs, page 1 opens.
    // The pageCount lambda reads tabList, so the count follows the current tab list.
    val pagerState = rememberPagerState(
        initialPage = if (initialSelectedTabIndex < tabList.size) initialSelectedTabIndex else 0,
        pageCount = { tabList.size }
    )

    // Keyed on currentPage, the effect runs on first composition and again after every page
    // change. Page 0 reports the received tab, and any other page reports the sent tab.
    LaunchedEffect(pagerState.currentPage) {
        if (pagerState.currentPage == 0) {
            onUserViewedReceivedTab()
        } else {
            onUserViewedSentTab()
        }
    }

    // The interop connection passes nested scroll events from the pager's content to an enclosing
    // View-based scrolling parent.
    Column(modifier = modifier.nestedScroll(rememberNestedScrollInteropConnection())) {
        // The tab row divides the header's width among its tabs, so the header takes the screen's width (a horizontal
        // scroll around it would leave that width unbounded and the row could not be measured).
        Box(
            modifier = Modifier
                .background(MaterialTheme.colors.background, RectangleShape)
                .padding(16.dp)
                .fillMaxWidth()
        ) {
            // selectedTabIndex follows the pager's current page, so swiping the pager also moves
            // the tab indicator.
            TabRow(
                selectedTabIndex = pagerState.currentPage,
                modifier = Modifier.align(Alignment.CenterStart),
                backgroundColor = Color.Transparent,
                tabs = {
                    tabList.forEachIndexed { index, tabName ->
                        Tab(
                            selected = index == pagerState.currentPage,
                            onClick = {
                                coroutineScope.launch {
                                    // After the animation, currentPage changes. That recomposes
                                    // the tab selection and restarts the view-reporting effect.
                                    pagerState.animateScrollToPage(index)
                                }
                            },
                            text = { Text(text = tabName) }
                        )
                    }
                }
            )
            // Both chips are hidden on the sent page, and also on the received page unless the
            // received state turns them on.
            if (pagerState.currentPage == 0 && state.receivedTabUiState.acceptDenyAllChipsVisibilityState) {
                Row(modifier = Modifier.align(Alignment.CenterEnd)) {
                    // The outlined deny chip: transparent background.
                    Chip(
                        modifier = Modifier
                            .padding(end = 8.dp)
                            .automationId("deny_all_action_chip_id", false),
                        colors = ChipDefaults.defaultColors(
                            backgroundColor = Color.Transparent,
                            contentColor = MaterialTheme.colors.secondary,
                            borderColor = MaterialTheme.colors.secondary,
                            indicatorColor = MaterialTheme.colors.secondary,
                        ),
                        labelContent = { DenyAllLabel(receivedCount) },
                        onClick = { onAcceptDenyAll(false) }
                    )
                    // The accept chip is filled: primary background with onPrimary content, in
                    // contrast to the transparent deny chip. Accept calls onAcceptDenyAll(true),
                    // and deny calls it with false.
                    Chip(
                        modifier = Modifier.automationId("accept_all_action_chip_id", false),
                        colors = ChipDefaults.defaultColors(
                            backgroundColor = MaterialTheme.colors.primary,
                            contentColor = MaterialTheme.colors.onPrimary,
                            borderColor = MaterialTheme.colors.primary,
                            indicatorColor = MaterialTheme.colors.onPrimary,
                        ),
                        labelContent = { AcceptAllLabel(receivedCount) },
                        onClick = { onAcceptDenyAll(true) }
                    )
                }
            }
        }
        // Pages are matched by index: page 0 shows the received tab, and any other page shows the
        // sent tab.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxSize(),
            verticalAlignment = Alignment.Top
        ) { page ->
            if (page == 0) {
                // Error, next-page and refresh callbacks are specific to the received tab. The
                // click, connection, find-friend and refer callbacks are shared with the sent tab.
                showReceivedTab(
                    receivedTabUiState = state.receivedTabUiState,
                    onError = onReceivedTabError,
                    onLoadNextPage = onLoadReceivedTabNextPage,
                    onRefreshReceivedTab = onRefreshReceivedTab,
                    onClick = onClick,
                    onFriendConnectionClick = onFriendConnectionClick,
                    onFindFriend = onFindFriend,
                    onReferAFriend = onReferAFriend
                )
            } else {
                // A page other than 0 only exists when tabList holds the sent title, and that
                // requires sentTabUiState to be non-null at the time the list was built.
                sentRequestsTab(
                    sentTabUiState = state.sentTabUiState!!,
                    onError = onSentTabError,
                    onLoadNextPage = onLoadSentTabNextPage,
                    onRefreshSentTab = onRefreshSentTab,
                    onClick = onClick,
                    onFriendConnectionClick = onFriendConnectionClick,
                    onFindFriend = onFindFriend,
                    onReferAFriend = onReferAFriend
                )
            }
        }
    }
}
