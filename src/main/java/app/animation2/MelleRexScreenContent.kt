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
import app.boost3.BoostTutorialViewedEvent
import app.boost3.addBoostsItems
import app.brand.impression.ImpressionLocation
import app.navigation.rememberNavigator
import app.offers.ui2.ScreenViewCallback
import app.offers.ui2.SearchOrTierCallback
import app.pendingresult.NavTab
import app.renmetor.views.BoostCallbackReference
import app.renmetor.views.DisplayModeReference
import app.renmetor.views.ViewActionReference
import app.ui.compose5.TopBarScreen
import app.ui.effects.ListScrollToTopOnReselect
import app.ui.scaffold.ScreenScaffold
import app.ui.topbar.topBarColors
import designtokens.LocalDesignTokens
import discover.ui.DiscoverDualAction
import pelmedor.nav.NavigateUpAction
import androidx.compose.ui.graphics.Color
import rewards.errorview.displayErrorState

@Composable
internal fun MelleRexScreenContent(
    state: MelleRexState,
    event: SyncState,
    onBackPressed: NavigateUpAction,
    onRefresh: ScreenViewCallback,
    onBoostClicked: DiscoverDualAction,
    onToggleHeaderExpansion: SearchOrTierCallback,
    onUpdateExpandedState: BoostCallbackReference,
    onUpdateBoostsDisplayMode: DisplayModeReference,
    onPopUpViewed: ViewActionReference,
) {
    // One list state is shared by the reselect effect, the list and the boost items so all act on
    // the same scroll position.
    val lazyListState = rememberLazyListState()

    ListScrollToTopOnReselect(
        listState = lazyListState,
        tab = NavTab.Discover
    )

    val listener = rememberNavigator()
    // The refreshing flag comes only from the sync event, so the spinner stays until the event
    // leaves the refreshing state.
    val pullRefreshState = rememberPullRefreshState(
        refreshing = event is SyncState.RefreshingState,
        onRefresh = onRefresh
    )

    // While boosts are loading, both pull to refresh and user scrolling are turned off.
    val refreshEnabled = state.boostCompositeState !is BoostCompositeState.Loading

    ScreenScaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            TopBarScreen(
                title = melleRexTitle,
                colors = topBarColors(true, true),
                onBackPressed = onBackPressed
            )
        },
    ) { paddingValues ->
        Box(
            modifier = Modifier
                .pullRefresh(pullRefreshState, enabled = refreshEnabled)
        ) {
            // Padding is applied after the background, so the background also fills the area under
            // the scaffold insets.
            LazyColumn(
                modifier = Modifier
                    .background(LocalDesignTokens.current.colors.background, RectangleShape)
                    .padding(paddingValues)
                    .fillMaxSize(),
                state = lazyListState,
                userScrollEnabled = refreshEnabled,
            ) {
                // The same navigator object serves as the impression handler here and supplies the
                // popup's dismiss action below.
                addBoostsItems(
                    boostsState = state.boostCompositeState,
                    onBoostClicked = onBoostClicked,
                    onToggleHeaderExpansion = onToggleHeaderExpansion,
                    onUpdateExpandedState = onUpdateExpandedState,
                    onUpdateBoostsDisplayMode = onUpdateBoostsDisplayMode,
                    maxLineCount = 3,
                    source = ImpressionLocation.BOOST_LIST,
                    impressionHandler = listener,
                    backgroundColor = Color.j,
                    analyticsMap = emptyMap(),
                    lazyListState = lazyListState,
                )
            }

            // Placed after the list inside the Box so the indicator draws on top of it, centred at
            // the top.
            PullRefreshIndicator(
                refreshing = event is SyncState.RefreshingState,
                state = pullRefreshState,
                modifier = Modifier.align(Alignment.TopCenter)
            )

            // The popup is shown only while the state flag is set; dismissing it goes to the
            // navigator's finish action.
            if (state.shouldDisplayPopUp) {
                // This is called on every composition while the popup is showing, not once per
                // popup appearance.
                displayErrorState(BoostTutorialViewedEvent, null)
                RenmeTorPopup(
                    topLottie = state.firstScreenLottie,
                    bottomLottie = state.secondScreenLottie,
                    onViewed = onPopUpViewed,
                    onDismiss = listener::onFinished
                )
            }
        }
    }
}
