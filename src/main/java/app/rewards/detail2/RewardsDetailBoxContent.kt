/*
 * Lays out the rewards detail screen for a given ScreenState. While loading, it asks for a retry.
 * Once loaded, it shows a pull-to-refresh LazyColumn whose sections come from
 * rewardsDetailSections, unless the account is restricted. After the list it runs keyed one-off
 * effects for the loaded state: finishing an active refresh, asking for user confirmation, exiting
 * and showing a snackbar message, each of which reports back through a callback. The offers and
 * brands carousel scroll states and the impression tracker are created here, above the list, and
 * passed into the sections.
 */
package app.rewards.detail2

import analytics.ClickEvent
import impressions.ImpressionEvent
import impressions.ImpressionSource
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import app.flow.state.AccountState
import app.flow.state.BrandsState
import app.flow.state.ExitRequest
import app.flow.state.OffersState
import app.flow.state.RefreshState
import app.flow.state.ScreenState
import brands.BrandTile
import cards.CardItem
import cards.CardSection
import collect.CollectEvent
import com.eldatra.user.data.api.models.User
import com.lanlevan.lanlevan.models.Offer
import com.lanlevan.lanlevan.models.brand.RawPartnerBrand
import config.FeatureConfig
import feed.FeedItem
import messages.MessageState
import promo.PromoItem
import rewardsmodel.RewardCategory
import rewardsmodel.RewardItem
import theme.appColors
import tracking.rememberImpressionTracker

/**
 * RewardsDetail screen box-content.
 *
 * Shows the pull-to-refresh list of sections and runs the one-off effects driven by [ScreenState].
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun RewardsDetailBoxContent(
    state: ScreenState,
    onRetry: () -> Unit,
    onRefresh: () -> Unit,
    listState: LazyListState,
    onRefreshHandled: () -> Unit,
    onExit: () -> Unit,
    onCategoryClick: (RewardCategory) -> Unit,
    onTitleClick: (String, Boolean) -> Unit,
    sectionClickEvent: (String, Int, Int, Boolean) -> ClickEvent,
    onRewardClick: (RewardItem) -> Unit,
    onLocationClick: (String, Boolean) -> Unit,
    onOfferSelected: (Offer) -> Unit,
    onCollectEvent: suspend (CollectEvent) -> Unit,
    onSectionClick: (String, Int) -> Unit,
    onOfferClick: (String, Boolean) -> Unit,
    config: FeatureConfig,
    onCardSectionClick: (CardSection, Int) -> Unit,
    onCardClick: (CardItem) -> Unit,
    onCardToggle: (CardItem, Boolean) -> Unit,
    onPromoClick: (PromoItem) -> Unit,
    onBrandImpression: (BrandTile, Int, ImpressionSource) -> Unit,
    onBrandClick: (BrandTile) -> Unit,
    onFeedItemClick: (FeedItem) -> Unit,
    onSearchChange: (String) -> Unit,
    brandImpressionEvent: (Int, RawPartnerBrand, String, String, Int) -> ImpressionEvent,
    brandClickEvent: (Int, RawPartnerBrand, String, String, Int) -> ClickEvent,
    offerClickEvent: (Offer, Int, Int, String, String, Int) -> ClickEvent,
    carouselBrandImpressionEvent: (Int, Int, RawPartnerBrand, String, String) -> ImpressionEvent,
    offerImpressionEvent: (Int, Int, Offer, String, String, Int) -> ImpressionEvent,
    carouselOfferImpressionEvent: (Int, Int, String, String, Offer) -> ImpressionEvent,
    carouselClickEvent: (String, Int, Int, Boolean) -> ClickEvent,
    onSeeAllClick: () -> Unit,
    onUserRequired: (User) -> Unit,
    snackbarHostState: SnackbarHostState,
    onMessageShown: () -> Unit
) {
    // BoxWithConstraints supplies maxWidth, which sets the carousel starting offset below.
    BoxWithConstraints {
        val halfWidth = maxWidth / 2
        // Carousels start shifted back by half the available width
        val scrollOffset = -with(LocalDensity.current) { halfWidth.roundToPx() }
        // Only a LoadedOffersState and a LoadedBrandsState supply a saved scroll index; each safe
        // cast yields null when the screen or the nested state is not loaded, and that carousel
        // then starts at index 0.
        val dataLoaded = state as? ScreenState.LoadedDiscoverState
        val brandsLoaded = dataLoaded?.offersState
        val quickCollect = brandsLoaded as? OffersState.LoadedOffersState
        // The index and offset are only initial values, because the remembered state keeps its own
        // position afterwards and a later change in scrollIndex does not move the carousel. For
        // example, with maxWidth 360.dp at density 3, halfWidth is 180.dp, which is 540 px, so
        // each carousel starts at its saved index scrolled back by 540 px.
        val offersListState = rememberLazyListState(quickCollect?.data?.scrollIndex ?: 0, scrollOffset)
        val brandsListState = rememberLazyListState(
            (dataLoaded?.brandsState as? BrandsState.LoadedBrandsState)?.data?.scrollIndex ?: 0,
            scrollOffset
        )
        // The tracker is reset after each active refresh further down, so impressions can be
        // reported again for the refreshed content.
        val impressionTracker = rememberImpressionTracker()
        when (state) {

            is ScreenState.Loading -> {
                // Keyed on Unit, onRetry runs once each time the Loading branch enters
                // composition, not on every recomposition; leaving Loading and returning to it
                // launches it again.
                LaunchedEffect(Unit) {
                    onRetry()
                }
            }

            is ScreenState.LoadedDiscoverState -> {
                // Any RefreshState.Refreshing state counts as refreshing, so the indicator keeps
                // spinning until the refresh state changes.
                val refreshing = state.refreshState is RefreshState.Refreshing
                val pullRefreshState = rememberPullRefreshState(refreshing, onRefresh)
                // A restricted account shows no list at all, but the effects below still run,
                // which is how the ConfirmUser case reaches onUserRequired.
                if (state.account !is AccountState.Restricted) {
                    Box(
                        modifier = Modifier
                            .pullRefresh(pullRefreshState, true)
                    ) {
                        Column(
                            modifier = Modifier
                                .fillMaxSize()
                        ) {
                            val backgroundColor = appColors().surface.primary
                            LazyColumn(
                                modifier = Modifier.background(backgroundColor),
                                state = listState,
                                contentPadding = PaddingValues(bottom = 24.dp)
                            ) {
                                // The sections receive the outer list state for vertical
                                // scrolling, the two carousel states with the shared offset, the
                                // impression tracker and a transparent overlay color.
                                rewardsDetailSections(
                                    state = state,
                                    backgroundColor = backgroundColor,
                                    onCategoryClick = onCategoryClick,
                                    onTitleClick = onTitleClick,
                                    listState = listState,
                                    brandsListState = brandsListState,
                                    scrollOffset = scrollOffset,
                                    sectionClickEvent = sectionClickEvent,
                                    offersListState = offersListState,
                                    onRewardClick = onRewardClick,
                                    onLocationClick = onLocationClick,
                                    onOfferSelected = onOfferSelected,
                                    onCollectEvent = onCollectEvent,
                                    onSectionClick = onSectionClick,
                                    onOfferClick = onOfferClick,
                                    config = config,
                                    overlayColor = Color.Transparent,
                                    onCardSectionClick = onCardSectionClick,
                                    onCardClick = onCardClick,
                                    onCardToggle = onCardToggle,
                                    onPromoClick = onPromoClick,
                                    impressionTracker = impressionTracker,
                                    onBrandImpression = onBrandImpression,
                                    onBrandClick = onBrandClick,
                                    onFeedItemClick = onFeedItemClick,
                                    onSearchChange = onSearchChange,
                                    brandImpressionEvent = brandImpressionEvent,
                                    brandClickEvent = brandClickEvent,
                                    offerClickEvent = offerClickEvent,
                                    carouselBrandImpressionEvent = carouselBrandImpressionEvent,
                                    offerImpressionEvent = offerImpressionEvent,
                                    carouselOfferImpressionEvent = carouselOfferImpressionEvent,
                                    carouselClickEvent = carouselClickEvent,
                                    onSeeAllClick = onSeeAllClick
                                )
                            }
                        }
                        // It is declared after the column, so it is drawn over the list, centered
                        // at the top of the box.
                        PullRefreshIndicator(refreshing, pullRefreshState, Modifier.align(Alignment.TopCenter))
                    }
                }
            }

            else -> {}
        }
        if (state is ScreenState.LoadedDiscoverState) {
            // Only an active refresh has an effect; Idle, Pending and any other refresh state do
            // nothing here.
            when (state.refreshState) {
                is RefreshState.Idle -> {}
                is RefreshState.Refreshing.Pending -> {}
                is RefreshState.Refreshing.Active -> {
                    // Keyed on the whole state, so each new state object that is still Active runs
                    // it again, resetting the tracker and calling onRefreshHandled each time.
                    LaunchedEffect(state) {
                        impressionTracker.reset()
                        onRefreshHandled()
                    }
                }
                else -> {}
            }
            // Keyed on state, so onUserRequired fires once for each new state that still asks for
            // confirmation, receiving that state's user.
            if (state.account is AccountState.Restricted.NeedsAction.ConfirmUser) {
                LaunchedEffect(state) {
                    onUserRequired((state.account as AccountState.Restricted.NeedsAction.ConfirmUser).user)
                }
            }
            // Exit is requested only when the navigation event is an ExitRequest; any other event
            // is ignored here.
            if (state.navigationEvent is ExitRequest) {
                LaunchedEffect(state) {
                    onExit()
                }
            }
            val message = state.message
            if (message is MessageState.Visible) {
                // Keyed on the message itself, showSnackbar suspends until the snackbar is
                // dismissed or times out, and only then is onMessageShown called. If the message
                // changes or leaves composition first, the coroutine is cancelled and
                // onMessageShown is not called for it.
                LaunchedEffect(message) {
                    snackbarHostState.showSnackbar((state.message as MessageState.Visible).text)
                    onMessageShown()
                }
            }
        }
    }
}
