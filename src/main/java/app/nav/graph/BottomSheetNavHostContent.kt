/*
 * Adds the discover home nested graph to a navigation builder. It wraps the search-bar placeholder
 * and position state holders in callbacks and takes the graph's start destination and name from
 * DiscoverHomeRoute. It then gives those callbacks, together with the click and navigation
 * callbacks it was built with, to DiscoverHomeGraphContent as the graph body. The fields are only
 * read and forwarded, never changed.
 */
package app.nav.graph

import app.counter.MultiActionLambda
import app.celebrations.ui.DiscoverNavigationAction
import app.search.ViewModelFunctionRef
import brand.BrandDetailFetchBlock
import discover.ui.DiscoverCarouselContent
import discover.ui.DiscoverDualAction
import discover.ui.DiscoverSelectHandler
import discover.ui.NavigateToAbandonAction
import discover.ui.NavigateToClubsLandingAction
import discover.ui.NavigateToOfferAction
import discover.ui.NavigateToPairAction
import discover.ui.NavigateToProductAction
import discover.ui.SearchNavigationAction
import listeners.OfferPreviewTapListener
import listeners.ReactionAvatarClickListener
import listeners.SmartCarouselSwipeListener
import placeholder.PlaceholderTextLambda

/**
 * Adds the discover home navigation graph to the bottom sheet nav host.
 */
class BottomSheetNavHostContent(
    val navController: ea.m0_2,
    val isClubEnabled: Boolean,
    val isSearchBarEnabled: Boolean,
    val onDeeplink: (String) -> Unit,
    val onError: BrandDetailFetchBlock,
    val onClickTorraRixItem: DiscoverCarouselContent,
    val onClickOffer: NavigateToProductAction,
    val onClickBrand: DiscoverSelectHandler,
    val onClickPlay: DiscoverNavigationAction,
    val onClickShop: SearchNavigationAction,
    val onClickBoost: DiscoverDualAction,
    val onClickOfferPreview: OfferPreviewTapListener,
    val onUserSwipeTorraRixItem: SmartCarouselSwipeListener,
    val navigateAbandonFlow: NavigateToAbandonAction,
    val onReactionAvatarClick: ReactionAvatarClickListener,
    val navigateToClubLanding: NavigateToOfferAction,
    val navigateToZalreNex: NavigateToClubsLandingAction,
    val navigateToCollectionDetails: NavigateToPairAction,
    val navigateToVideoAds: ViewModelFunctionRef,
    val searchBarPlaceholderText: y1.i1_2<String>,
    val searchBarPosition: y1.i1_2<p2.d_2>,
) : Function1<ea.k0_2, Unit> {

    /**
     * Each call creates new wrapper callbacks and a new DiscoverHomeGraphContent, so nothing
     * carries over from one builder to the next.
     */
    override fun invoke(
        builder: ea.k0_2,
    ) {
        // DiscoverHomeGraphContent receives these wrappers, each built from a state holder and the
        // constant 3, and never the raw holders.
        val onSearchBarPlaceholderTextChanged = PlaceholderTextLambda(searchBarPlaceholderText, 3)
        val onSearchBarPositioned = MultiActionLambda(searchBarPosition, 3)
        // The start destination and the graph name both come from this one route instance.
        val route = DiscoverRoute.DiscoverHomeRoute.instance
        val routeString = route.toRouteString()
        // The graph name is the route string with "_graph" appended, so a route string R yields
        // the name R_graph, which differs from the start destination R.
        val name = routeString + "_graph"
        val startDestination = route.toRouteString()
        // The arguments go in this order: builder, start destination, name, six nulls, the graph
        // content, then 252. DiscoverHomeGraphContent takes positional arguments in its own order,
        // which puts the two search-bar callbacks after onError and onClickPlay and onClickShop
        // last, so that order must match its parameters.
        ga.q_2.d(
            builder, startDestination, name, null, null, null, null, null, null,
            DiscoverHomeGraphContent(
                navController,
                isClubEnabled,
                isSearchBarEnabled,
                onDeeplink,
                onError,
                onSearchBarPlaceholderTextChanged,
                onSearchBarPositioned,
                onClickTorraRixItem,
                onClickOffer,
                onClickBrand,
                onClickBoost,
                onClickOfferPreview,
                onUserSwipeTorraRixItem,
                navigateAbandonFlow,
                onReactionAvatarClick,
                navigateToClubLanding,
                navigateToZalreNex,
                navigateToCollectionDetails,
                navigateToVideoAds,
                onClickPlay,
                onClickShop,
            ),
            252,
        )
    }
}
