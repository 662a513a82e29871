/*
 * Renders the social activity feed from an ActivityFeedState. While loading it shows a placeholder
 * list. On success it shows one of four things under a pull-to-refresh box: a card list, an error
 * screen, a no-friends empty state or a profile-empty message. Each time navigationState changes,
 * NavigationStateEffect turns it into a callback and then resets it. The ScrollToTop and Busy
 * screen states scroll the shared listState to the top, then call onSocialEventComplete so the
 * caller can clear the event. NoFriendsEmptyState builds the empty layout from a find-friends
 * header and EmptyStateContent.
 */
package app.social.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.unit.dp
import com.eldatra.data.social.api.models.ActivityFeedItem
import com.lanlevan.lanlevan.R
import ui.error.ErrorScreen
import scrolling.scrollToTop
import app.social.reactions.ActivityFeedCard
import app.social.SocialActionListener
import app.social.reactions.EmptyStateContent
import app.social.state.Action
import app.social.state.ActivityFeedState
import app.social.state.Event
import app.social.state.ScreenState.RefreshingState
import app.social.state.ScreenState
import app.social.state.ScreenState.ScrollToTopState
import app.social.state.SocialTabState
import testing.withScreenTag

/**
 * Holds no state of its own: every user action and navigation outcome leaves through a callback.
 * The optional callbacks default to do-nothing objects, so callers pass only the ones they handle.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ActivityFeedScreen(
    modifier: Modifier = Modifier,
    state: ActivityFeedState,
    navigationState: Event,
    resetNavigationState: () -> Unit,
    onCardClick: (ActivityFeedItem) -> Unit,
    onSocialEventComplete: () -> Unit,
    onFindFriend: () -> Unit = NoOpCallbackOne,
    onSyncContacts: () -> Unit,
    onPromptDemographics: () -> Unit,
    onReferAFriend: () -> Unit = NoOpCallbackTwo,
    onRefresh: () -> Unit,
    onSearchClick: () -> Unit = NoOpCallbackThree,
    onSyncClick: () -> Unit = NoOpCallbackFour,
    onDismissPrompt: () -> Unit = NoOpCallbackFive,
    onOpenSocial: () -> Unit = NoOpCallbackSix,
    onPrimaryHeaderClickHandler: SocialActionListener,
    onSecondaryHeaderClickHandler: SocialActionListener,
    onPrimaryBodyClickHandler: SocialActionListener,
    onSecondaryBodyClickHandler: SocialActionListener,
    onPrimaryFooterClickHandler: SocialActionListener,
    onSecondaryFooterClickHandler: SocialActionListener,
    onFeedScrolled: () -> Unit
) {
    // Remembered before the state branch, so switching between Loading and Success keeps the same
    // list state and scroll position.
    val listState = rememberLazyListState()

    // Keyed on navigationState, so the effect restarts only when an unequal event arrives; an
    // equal event passed again does not run it a second time.
    LaunchedEffect(navigationState) {
        NavigationStateEffect(
            navigationState,
            onPromptDemographics,
            onFindFriend,
            onOpenSocial,
            onDismissPrompt,
            resetNavigationState
        )
    }

    when (state) {
        is ActivityFeedState.Loading -> {
            // While loading, shows ten fixed-height spacers with user scrolling turned off, so the
            // placeholder cannot be scrolled.
            LazyColumn(
                userScrollEnabled = false,
                content = EmptyStateLazyColumnBuilder
            )
        }

        is ActivityFeedState.Success -> {
            val activityFeed = state.activityFeedState

            val isPaginatedFeed = state.isPaginatedFeed

            val screenState = state.event
            // Only RefreshingState shows the spinner; rememberPullRefreshState calls onRefresh
            // once the user pulls past its threshold.
            val isRefreshing = screenState is RefreshingState
            val pullRefreshState = rememberPullRefreshState(isRefreshing, onRefresh)
            // Lets the feed's nested scrolling cooperate with an enclosing Android View hierarchy.
            val nestedScrollInterop = rememberNestedScrollInteropConnection()

            // Reports flings on the feed to onFeedScrolled
            val feedScrollConnection = remember {
                object : NestedScrollConnection {
                    /**
                     * Runs after every fling that reaches this list, whether or not any velocity
                     * was left. The inherited implementation returns zero, so this connection
                     * consumes nothing.
                     */
                    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
                        onFeedScrolled()
                        return super.onPostFling(consumed, available)
                    }
                }
            }

            Box(
                modifier = modifier
                    .pullRefresh(pullRefreshState)
                    .fillMaxSize()
                    .background(MaterialTheme.colors.background)
            ) {
                when (activityFeed) {
                    is SocialTabState.Content.Success -> {
                        // Paginated feeds show only placeholder text here; the card list is built
                        // only when isPaginatedFeed is false.
                        if (isPaginatedFeed) {
                            Box(
                                modifier = Modifier.fillMaxSize()
                            ) {
                                Text("Paginated feed")
                            }
                        } else {
                            val feedItems = activityFeed.activityFeed

                            LazyColumn(
                                modifier = Modifier
                                    .background(MaterialTheme.colors.surface)
                                    .nestedScroll(nestedScrollInterop)
                                    .nestedScroll(feedScrollConnection)
                                    .withScreenTag("ACTIVITY_FEED_SCREEN_ID", false),
                                state = listState
                            ) {
                                // Keying by activityKey keeps each card's composition state with
                                // its item when the list changes. Keys must be unique within the
                                // list, or LazyColumn throws at runtime.
                                items(feedItems, key = { item -> item.activityKey }) { item ->
                                    ActivityFeedCard(
                                        data = item,
                                        onCardClick = onCardClick,
                                        cardState = null,
                                        onPrimaryHeaderClickHandler = onPrimaryHeaderClickHandler,
                                        onSecondaryHeaderClickHandler = onSecondaryHeaderClickHandler,
                                        onPrimaryBodyClickHandler = onPrimaryBodyClickHandler,
                                        onSecondaryBodyClickHandler = onSecondaryBodyClickHandler,
                                        onPrimaryFooterClickHandler = onPrimaryFooterClickHandler,
                                        onSecondaryFooterClickHandler = onSecondaryFooterClickHandler
                                    )
                                }
                            }
                        }
                    }

                    is SocialTabState.Content.Error -> {
                        val errorContentProvider =
                            activityFeed.errorContentProvider

                        // Back on the error screen is routed to onSyncContacts.
                        ErrorScreen(
                            errorContentProvider,
                            onBack = {
                                onSyncContacts()
                            }
                        )
                    }

                    is SocialTabState.Content.Empty -> {
                        // Passes syncContactState through to the header, which uses it next to the
                        // sync action.
                        NoFriendsEmptyState(
                            syncContactState = activityFeed.syncContactState,
                            onFindFriend = onFindFriend,
                            onReferAFriend = onReferAFriend,
                            onSearchClick = onSearchClick,
                            onSyncClick = onSyncClick,
                        )
                    }

                    is SocialTabState.Content.SocialProfileEmpty -> {
                        EmptyStateContent(
                            activityFeed.icon,
                            activityFeed.label
                        )
                    }

                    else -> Unit
                }

                // Placed after the content inside the Box, so it draws on top, centred at the top
                // edge.
                PullRefreshIndicator(
                    isRefreshing,
                    pullRefreshState,
                    Modifier.align(Alignment.TopCenter)
                )

                // Scrolls the feed back to the top before completing the social event
                if (screenState != ScreenState.Idle.INSTANCE && screenState != RefreshingState.INSTANCE &&
                    (screenState == ScrollToTopState.INSTANCE || screenState == ScreenState.Busy.INSTANCE)
                ) {
                    // Keyed on the whole state, so a new state object reruns the scroll even if
                    // the screen state is unchanged. Example: ScrollToTopState scrolls to item
                    // zero, then completes; Idle or Refreshing skip the block entirely.
                    // onSocialEventComplete runs only after scrollToTop returns.
                    LaunchedEffect(state) {
                        listState.scrollToTop()
                        onSocialEventComplete()
                    }
                }
            }
        }

        else -> Unit
    }

}

/**
 * Stacks FindFriendsHeader above the empty-state illustration with 16dp top padding; only the
 * header gets horizontal padding.
 */
@Composable
fun NoFriendsEmptyState(
    syncContactState: Action,
    onFindFriend: () -> Unit,
    onReferAFriend: () -> Unit,
    onSearchClick: () -> Unit,
    onSyncClick: () -> Unit,
) {
    Column(
        modifier = Modifier
            .padding(top = 16.dp)
    ) {
        FindFriendsHeader(
            Modifier.padding(horizontal = 16.dp),
            onSearchClick,
            syncContactState,
            onSyncClick
        )

        // The info text comes from stringResource, so it follows the current locale and
        // configuration.
        EmptyStateContent(
            imageRes = R.drawable.ic_social_no_friends_empty_state,
            infoText = stringResource(R.string.social_friends_make_fetch_fun),
            onFindFriend = onFindFriend,
            onReferAFriend = onReferAFriend,
        )
    }

}
