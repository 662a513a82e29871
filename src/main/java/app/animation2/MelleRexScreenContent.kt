/*
 * Renders the boost list screen: a top bar with back navigation, then a pull-to-refresh box that
 * holds a lazy list of boost items and, when the state asks for it, a tutorial popup stacked above
 * the list. The state decides which items appear and whether the popup shows, while the separate
 * sync event only drives the refreshing spinner. All user actions go to the caller's callbacks.
 * The navigator remembered here serves both as the list's impression handler and as the receiver
 * of the tutorial-closed event.
 */
package app.animation2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import app.boost2.BoostCompositeState
import app.boost2.MelleRexState
import app.boost2.SyncState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material3.Scaffold as ScreenScaffold
import app.boost3.Boost
import app.boost3.BoostTier
import app.boost3.BoostTutorialClosedEvent
import app.boost3.BoostTutorialViewedEvent
import app.boost3.addBoostsItems
import app.di3.getNavigator as rememberNavigator
import app.resources4.StringIds
import app.theme.AppTheme
import app.ui.effects.ScrollToTopOnReselectEffect
import app.ui.topbar.BackNavigationTopBar
import androidx.compose.ui.graphics.Color
import feed.displaymodes.BoostType
import navigation.NavDestination
import rewards.errorview.displayErrorState
import ui.strings.LocaleStrings

// The callbacks' types were compiled lambda classes (NavigateUpAction, ScreenViewCallback, DiscoverDualAction,
// SearchOrTierCallback, BoostCallbackReference, DisplayModeReference, ViewActionReference); they are the function
// types those classes implement, as BoostScreen passes lambdas and references.
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun MelleRexScreenContent(
    state: MelleRexState,
    event: SyncState,
    onBackPressed: () -> Unit,
    onRefresh: () -> Unit,
    onBoostClicked: (Boost, Int) -> Unit,
    onToggleHeaderExpansion: (BoostTier) -> Unit,
    onUpdateExpandedState: (BoostTier, Boolean) -> Unit,
    onUpdateBoostsDisplayMode: (BoostType) -> Unit,
    onPopUpViewed: () -> Unit,
) {
    // Kept outside the scaffold, so the reselect effect and the LazyColumn share the same list
    // state.
    val lazyListState = rememberLazyListState()

    // Scrolls this list back to the top when the Discover destination is reselected.
    ScrollToTopOnReselectEffect(
        state = lazyListState,
        navDestination = NavDestination.Discover,
    )

    val listener = rememberNavigator()
    val pullRefreshState = rememberPullRefreshState(
        refreshing = event is SyncState.Refreshing,
        onRefresh = onRefresh
    )

    // While boosts are still loading, pull-to-refresh and user scrolling are both disabled, so a
    // refresh cannot start during the initial load.
    val refreshEnabled = state.boostCompositeState !is BoostCompositeState.Loading

    ScreenScaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            // dropped: colors (transparent bar), no counterpart in BackNavigationTopBar.
            BackNavigationTopBar(
                onBackPressed = onBackPressed,
                title = LocaleStrings.stringResource(StringIds.boost_list_page_title),
            )
        },
    ) { paddingValues ->
        Box(
            modifier = Modifier
                .pullRefresh(pullRefreshState, enabled = refreshEnabled)
        ) {
            LazyColumn(
                modifier = Modifier
                    .background(AppTheme.palette.surfaceColor, RectangleShape)
                    .padding(paddingValues)
                    .fillMaxSize(),
                state = lazyListState,
                userScrollEnabled = refreshEnabled,
            ) {
                // What the list contains depends on the composite state. Descriptions are capped
                // at three lines, and items draw on a transparent background so the list's surface
                // color shows through.
                addBoostsItems(
                    boostsState = state.boostCompositeState,
                    onBoostClicked = onBoostClicked,
                    onToggleHeaderExpansion = onToggleHeaderExpansion,
                    onUpdateExpandedState = onUpdateExpandedState,
                    onUpdateBoostsDisplayMode = onUpdateBoostsDisplayMode,
                    maxLineCount = 3,
                    impressionHandler = listener,
                    backgroundColor = Color.Transparent,
                )
                // dropped: source (ImpressionLocation.BOOST_LIST), analyticsMap, lazyListState: no boost impression
                // event in the tree, no counterpart.
            }

            // Uses the same Refreshing check as the pull state, which keeps the spinner in step
            // with the sync event.
            PullRefreshIndicator(
                refreshing = event is SyncState.Refreshing,
                state = pullRefreshState,
                modifier = Modifier.align(Alignment.TopCenter)
            )

            // Placed last in the Box, so the popup is drawn above both the list and the indicator.
            if (state.shouldDisplayPopUp) {
                displayErrorState(BoostTutorialViewedEvent.instance, null)
                // Closing the tutorial reports the closed event through the navigator, while the
                // viewed callback goes to the caller.
                RenmeTorPopup(
                    firstAnimationRes = state.firstScreenLottie,
                    secondAnimationRes = state.secondScreenLottie,
                    boostVisited = onPopUpViewed,
                    tutorialClosed = { listener.onFinished(BoostTutorialClosedEvent.instance) }
                )
            }
        }
    }
}
