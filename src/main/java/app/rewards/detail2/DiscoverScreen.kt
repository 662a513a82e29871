/*
 * Builds the Discover screen. It creates the scaffold state, list state and boost impression
 * tracker, works out a grid column count from the screen width, and reports the first touch of
 * every gesture as user interaction. The top bar, snackbar host and content all read the same
 * screen state. The list state is shared by the reselect effect, the scaffold and the content, and
 * the scaffold state by the scaffold and the content. Most callbacks pass through unchanged to the
 * top bar or the content.
 */
package app.rewards.detail2

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import app.ads.carousel.TorraRixItem
import impressions.ImpressionSource
import analytics2.AnalyticsEvent
import app.boost.ui.rememberBoostImpressionTracker
import app.compose.effects.rememberScreenSession
import app.discover.state.DiscoverScreenState
import app.discover.state.DisplayMode
import app.lidar.LidarState
import navigation.NavDestination
import app.scaffold.AppScaffold
import androidx.compose.foundation.layout.statusBarsPadding
import app.theme.AppTheme
import app.ui.effects.ScrollToTopOnReselectEffect
import app.diagnostics.GridMath

/**
 * Screen data arrives in state, and user actions leave through the callbacks; the only state kept
 * here is the remembered UI state below.
 */
@Composable
fun DiscoverScreen(
    state: DiscoverScreenState,
    lidarState: LidarState,
    onError: () -> Unit,
    onRefresh: () -> Unit,
    onDiscoverEventComplete: () -> Unit,
    onSearch: (String) -> Unit,
    onSearchBarPositioned: (Float) -> Unit,
    onClickTorraRixItem: (TorraRixItem, Int, ImpressionSource) -> Unit,
    onClickOffer: (String) -> Unit,
    onReactionIconClick: (String) -> Unit,
    onReactionAvatarClick: (String) -> Unit,
    onClickBrand: (String) -> Unit,
    onClickBoost: (String) -> Unit,
    onClickClub: (String) -> Unit,
    onClickCollection: (String) -> Unit,
    onToggleBoostHeader: () -> Unit,
    onUpdateBoostExpandedState: (Boolean) -> Unit,
    onTabClick: (Int) -> Unit,
    onBrandCategoryClick: (String) -> Unit,
    onOfferCategoryClick: (String) -> Unit,
    onUpdateOffersDisplayMode: (DisplayMode) -> Unit,
    onUpdateBrandsDisplayMode: (DisplayMode) -> Unit,
    onUpdateBoostsDisplayMode: (DisplayMode) -> Unit,
    onUserSwipeTorraRixItem: (TorraRixItem) -> Unit,
    navigateAbandonFlow: (String) -> Unit,
    generateBrandImpression: (String) -> AnalyticsEvent,
    generateBrandClickEvent: (String) -> AnalyticsEvent,
    generateOfferPreviewClickEvent: (String) -> AnalyticsEvent,
    generateBrandPreviewImpression: (String) -> AnalyticsEvent,
    generateBrandCardOfferPreviewImpression: (String) -> AnalyticsEvent,
    generateBrandCategoryClickEvent: (String, Int, Int, Boolean) -> AnalyticsEvent,
    generateOfferAccordionOfferPreviewImpression: (String) -> AnalyticsEvent,
    generateOfferCategoryClickEvent: (String, Int, Int, Boolean) -> AnalyticsEvent,
    navigateOffersDemographicsPrompt: () -> Unit,
    onResetSnackbarState: () -> Unit,
    onUserInteraction: () -> Unit,
    boostVisited: () -> Unit,
    onRetailerEntryPointViewed: () -> Unit,
    onRetailerEntryPointClicked: (() -> Unit)?,
    navigateToRetailerList: () -> Unit,
    navigateToRetailerDetails: (String) -> Unit,
) {
    // Passed to both the scaffold and the content, so both work on one scaffold state.
    val scaffoldState = rememberScaffoldState()
    // One list state drives the reselect effect, the scaffold and the content; giving any of them
    // its own would leave it tracking a different list.
    val listState = rememberLazyListState()
    ScrollToTopOnReselectEffect(
        state = listState,
        navDestination = NavDestination.Discover,
    )
    // Created here and handed to the content, so all boost impressions on this screen go through
    // one tracker.
    val boostImpressionTracker = rememberBoostImpressionTracker()
    // Called only for its effect; its result is not kept.
    rememberScreenSession()
    val configuration = LocalConfiguration.current
    // screenWidthDp is an Int; .dp makes it a Dp, and .value below turns it back into a Float, so
    // 411 becomes 411f.
    val screenWidthDp = configuration.screenWidthDp.dp
    // Keyed on the width, so the column count is recomputed only when the width changes, such as
    // on rotation.
    val columnCount = remember(screenWidthDp) { GridMath.columnCount(screenWidthDp.value, 156f) }
    // The pointerInput is keyed on Unit, so its gesture loop is never restarted and keeps calling
    // the onUserInteraction captured when it first ran, even if a later composition passes a
    // different lambda.
    AppScaffold(
        modifier = Modifier
            .background(AppTheme.palette.surfaceColor)
            .statusBarsPadding()
            .pointerInput(Unit) {
                // Any touch on the screen counts as user interaction.
                awaitEachGesture {
                    // Children such as the list see the Main pass first and may consume the down;
                    // requireUnconsumed = false still reports it, so taps on buttons and drags on
                    // the list count too.
                    awaitFirstDown(requireUnconsumed = false)
                    // awaitEachGesture waits for all pointers to lift before looping, so each
                    // gesture reports once, on its first down, however many moves follow.
                    onUserInteraction()
                }
            },
        listState = listState,
        scaffoldState = scaffoldState,
        topBar = {
            DiscoverTopBar(
                state = state,
                onRetailerEntryPointClicked = onRetailerEntryPointClicked,
                onSearchBarPositioned = onSearchBarPositioned,
                onSearch = onSearch,
                onRetailerEntryPointViewed = onRetailerEntryPointViewed,
            )
        },
        snackbarHost = { snackBarHost ->
            DiscoverSnackbarHost(snackBarHost, state)
        },
    ) { paddingValues ->
        DiscoverScreenContent(
            paddingValues = paddingValues,
            state = state,
            onError = onError,
            onRefresh = onRefresh,
            listState = listState,
            onDiscoverEventComplete = onDiscoverEventComplete,
            navigateOffersDemographicsPrompt = navigateOffersDemographicsPrompt,
            onUpdateBrandsDisplayMode = onUpdateBrandsDisplayMode,
            onBrandCategoryClick = onBrandCategoryClick,
            generateBrandCategoryClickEvent = generateBrandCategoryClickEvent,
            onUpdateOffersDisplayMode = onUpdateOffersDisplayMode,
            onOfferCategoryClick = onOfferCategoryClick,
            onClickOffer = onClickOffer,
            onReactionIconClick = onReactionIconClick,
            onReactionAvatarClick = onReactionAvatarClick,
            onClickClub = onClickClub,
            onClickCollection = onClickCollection,
            boostImpressionTracker = boostImpressionTracker,
            columnCount = columnCount,
            onClickBoost = onClickBoost,
            onToggleBoostHeader = onToggleBoostHeader,
            onUpdateBoostExpandedState = onUpdateBoostExpandedState,
            onUpdateBoostsDisplayMode = onUpdateBoostsDisplayMode,
            onClickTorraRixItem = onClickTorraRixItem,
            onUserSwipeTorraRixItem = onUserSwipeTorraRixItem,
            onTabClick = onTabClick,
            onClickBrand = onClickBrand,
            generateBrandImpression = generateBrandImpression,
            generateBrandClickEvent = generateBrandClickEvent,
            generateOfferPreviewClickEvent = generateOfferPreviewClickEvent,
            generateBrandPreviewImpression = generateBrandPreviewImpression,
            generateBrandCardOfferPreviewImpression = generateBrandCardOfferPreviewImpression,
            generateOfferAccordionOfferPreviewImpression = generateOfferAccordionOfferPreviewImpression,
            generateOfferCategoryClickEvent = generateOfferCategoryClickEvent,
            boostVisited = boostVisited,
            navigateAbandonFlow = navigateAbandonFlow,
            scaffoldState = scaffoldState,
            onResetSnackbarState = onResetSnackbarState,
        )
    }
}
