/*
 * Composes the discover NavHost, whose destinations come from OffersNavGraph, and first draws an
 * AnimatedPlaceholder while showFetchBrand is true. Three remembered states tie the two together.
 * Graph callbacks write pageOffset and elementLabel, which the placeholder reads, and
 * showFetchBrand is given with the controller to DestinationChangeHandler through
 * NavDestinationEffect. Most outer callbacks are passed straight to OffersNavGraph, and a few are
 * wrapped in lambdas that forward their arguments. isSearchBarEnabled feeds showOffersPrompt and
 * isClubEnabled feeds isPromptCompleted.
 */
package app.nav.graph

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import androidx.navigation.compose.rememberNavController
import app.discover.carousel2.AnimatedPlaceholder
import app.home.bottomnav.NavHost
import discover.ui.BoostClickAction
import discover.ui.BrandClickAction
import discover.ui.DiscoverCarouselContent
import discover.ui.NavigateToAbandonAction
import discover.ui.NavigateToClubSignupAction
import discover.ui.NavigateToClubsLandingAction
import discover.ui.NavigateToCollectionDetailsAction
import discover.ui.NavigateToOfferAction
import discover.ui.ShopClickAction
import effects.NavDestinationEffect
import errors.ErrorCallback
import app.animation3.DiscoverCarouselLambda as CarouselSwipeListener
import app.animation3.OfferPreviewTapListener
import listeners.ReactionAvatarClickListener
import play.PlayClickAction
import app.search.ViewModelFunctionRef as NavigateToVideoAds

/**
 * Hosts the discover navigation graph and the placeholder overlay that sits over it. Every
 * callback is passed on to OffersNavGraph, which builds the graph's destinations.
 */
@Composable
fun DiscoverNavGraph(
    isClubEnabled: Boolean,
    isSearchBarEnabled: Boolean,
    onDeeplink: (String) -> Unit,
    onError: ErrorCallback,
    onClickTorraRixItem: DiscoverCarouselContent,
    onClickOffer: NavigateToOfferAction,
    onClickBrand: BrandClickAction,
    onClickPlay: PlayClickAction,
    onClickShop: ShopClickAction,
    onClickBoost: BoostClickAction,
    onClickOfferPreview: OfferPreviewTapListener,
    onUserSwipeTorraRixItem: CarouselSwipeListener,
    navigateAbandonFlow: NavigateToAbandonAction,
    onReactionAvatarClick: ReactionAvatarClickListener,
    startDestination: String?,
    navigateToClubLanding: NavigateToClubsLandingAction,
    navigateToZalreNex: NavigateToClubSignupAction,
    navigateToCollectionDetails: NavigateToCollectionDetailsAction,
    navigateToVideoAds: NavigateToVideoAds,
) {
    // One controller is kept across recompositions and shared by the destination effect, the
    // handler and the graph, so all three see the same back stack.
    val navController = rememberNavController()
    // Written only by the onHeaderClick lambda below, and stays at Offset.Zero until that callback
    // first fires.
    val pageOffset = remember { mutableStateOf(Offset.Zero) }
    // Starts true, so the placeholder shows on first composition, and within this function it is
    // handed only to DestinationChangeHandler.
    val showFetchBrand = remember { mutableStateOf(true) }
    // Set by the onBackPress lambda and read by the placeholder, and empty until the first back
    // press reports a label.
    val elementLabel = remember { mutableStateOf("") }
    NavDestinationEffect(
        navController,
        DestinationChangeHandler(navController, showFetchBrand),
    )

    if (showFetchBrand.value) {
        AnimatedPlaceholder(
            pageOffset.value,
            elementLabel.value,
        )
    }
    // The graph route adds _graph to the home route string, so it differs from the home
    // destination's own route, and a null startDestination falls back to that home route.
    NavHost(
        navController = navController,
        graphRoute = "${DiscoverRoute.DiscoverHomeRoute.toRouteString()}_graph",
        startDestination = startDestination ?: DiscoverRoute.DiscoverHomeRoute.toRouteString(),
    ) {
        // The graph builder is OffersNavGraph (home, offer list, search, prompt, retailer, shop category and boost list); its
        // callbacks are matched to these parameters by role (as OffersPromptComposable hands them to OffersScreen/SearchContent).
        OffersNavGraph(
            navController = navController,
            showOffersPrompt = isSearchBarEnabled,
            isPromptCompleted = isClubEnabled,
            onBackPress = { label -> elementLabel.value = label },
            onLaunchPrompt = onError,
            onOpenLink = onDeeplink,
            onHeaderClick = { offset -> pageOffset.value = offset },
            onOpenDetails = onClickTorraRixItem,
            onClickOffer = onClickOffer,
            onSectionClick = onClickBrand,
            onClickBoost = onClickBoost,
            onSelectItem = { offerId, position, sort -> onClickOfferPreview(offerId, position, sort) },
            onOfferPageLoad = { item -> onUserSwipeTorraRixItem(item) },
            onClickAction = navigateAbandonFlow,
            onReactionAvatarClick = onReactionAvatarClick,
            onPromptDismiss = navigateToClubLanding,
            onPromptAnswered = navigateToZalreNex,
            onReactionSelected = navigateToCollectionDetails,
            onDetailsResult = { videoId, mediaId -> navigateToVideoAds(videoId, mediaId) },
            onCompleteResult = onClickPlay,
            onSearchAction = onClickShop,
        ).invoke(this)
    }
}
