/*
 * Registers the Discover destinations on a NavGraphBuilder: home, the shared shop graph, offer
 * list, search, the demographics prompt and retailer nested graphs, shop category and MelleRex.
 * Each destination gets a content holder, built once when invoke runs, that keeps the callbacks it
 * needs. Each composable lambda passes its AnimatedContentScope receiver and back stack entry to
 * that holder's Content. Transition objects choose animations by comparing route strings, so those
 * strings must stay equal to the ones registered here.
 */
package app.nav.graph

import androidx.compose.ui.geometry.Offset
import androidx.navigation.NavHostController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import app.ads.carousel.TorraRixItem
import app.boost3.Boost
import app.demographic.prompt.IxroVikRoute
import app.navigation.graph.addShopGraph
import app.retailer.navigation.RetailerNavGraph
import app.retailer.navigation.RetailerRoute
import impressions.ImpressionSource

class OffersNavGraph(
    val navController: NavHostController,
    val showOffersPrompt: Boolean,
    val isPromptCompleted: Boolean,
    val onBackPress: (String) -> Unit,
    val onLaunchPrompt: () -> Unit,
    val onOpenLink: (String) -> Unit,
    val onHeaderClick: (Offset) -> Unit,
    val onOpenDetails: (TorraRixItem, Int, ImpressionSource) -> Unit,
    val onClickOffer: (String) -> Unit,
    val onSectionClick: (String) -> Unit,
    val onClickBoost: (Boost, Int) -> Unit,
    val onSelectItem: (String, Int, String) -> Unit,
    val onOfferPageLoad: (TorraRixItem) -> Unit,
    val onClickAction: () -> Unit,
    val onReactionAvatarClick: (String, Int) -> Unit,
    val onPromptDismiss: (String) -> Unit,
    val onPromptAnswered: (String) -> Unit,
    val onReactionSelected: (String) -> Unit,
    val onDetailsResult: (String, String) -> Unit,
    val onCompleteResult: () -> Unit,
    val onSearchAction: (String) -> Unit
) : (NavGraphBuilder) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(navigationGraphBuilder: NavGraphBuilder) {
        // SafeNavigateToDiscover and SafeNavigateWithPopUp also pop back to home by its route
        // string, so those targets must keep matching this value.
        val routeString = DiscoverRoute.DiscoverHomeRoute.toRouteString()
        // Arguments are positional, so their order must follow OffersPromptComposable's
        // constructor. Several share the (String) -> Unit or () -> Unit types, so a swap would
        // still compile but send events to the wrong callback.
        val content = OffersPromptComposable(
            showOffersPrompt,
            onHeaderClick,
            onClickOffer,
            onSectionClick,
            onPromptDismiss,
            onPromptAnswered,
            onClickAction,
            onReactionSelected,
            onDetailsResult,
            onCompleteResult,
            isPromptCompleted,
            onLaunchPrompt,
            onOpenDetails,
            onClickBoost,
            onSelectItem,
            onOfferPageLoad,
            onReactionAvatarClick,
            onOpenLink,
            navController,
            onBackPress
        )

        // Home sets no popExitTransition, so Navigation Compose reuses exitTransition
        // (RouteTransitions) for it. Entering runs DiscoverEnterTransition, and returning by pop
        // uses EnterTransitionForRoute.
        navigationGraphBuilder.composable(
            route = routeString,
            enterTransition = DiscoverEnterTransition,
            exitTransition = RouteTransitions,
            popEnterTransition = EnterTransitionForRoute
        ) { backStackEntry -> content.Content(this, backStackEntry) }

        // Shared destinations (the shop/merchant graph, whose MerchantTransition route the
        // transitions above and below compare against) are added after home but before the discover routes; routes must be
        // unique within the graph.
        navigationGraphBuilder.addShopGraph(navController)

        val offerListRoute = DiscoverRoute.OfferListRoute
        val routeString2 = offerListRoute.toRouteString()
        val deepLinks2 = offerListRoute.buildNavDeepLinks
        // OfferListRouteComposable needs only navController. The route object supplies the
        // arguments and deep links, so URI parameters arrive in the back stack entry's arguments.
        val offerListContent = OfferListRouteComposable(navController)

        // No enterTransition is set, so entering falls back to the enclosing graph's or host's
        // default; leaving uses ExitTransitionForRoute.
        navigationGraphBuilder.composable(
            route = routeString2,
            arguments = offerListRoute.arguments,
            deepLinks = deepLinks2,
            exitTransition = ExitTransitionForRoute,
            // PopEnterTransitionForRoute stands as PopExitTransitionForRoute (the same enter transition on pop).
            popEnterTransition = PopExitTransitionForRoute
        ) { backStackEntry -> offerListContent.Content(this, backStackEntry) }

        val searchRoute = DiscoverRoute.SearchRoute
        val routeString3 = searchRoute.toRouteString()
        val deepLinks3 = searchRoute.buildNavDeepLinks
        // Search reuses several home callbacks and also gets showOffersPrompt, the same flag
        // home's content branches on.
        val searchContent = SearchRouteComposable(
            navController,
            onHeaderClick,
            onSectionClick,
            onSelectItem,
            onClickOffer,
            onCompleteResult,
            onSearchAction,
            onReactionAvatarClick,
            showOffersPrompt
        )

        // Search fades in over 200 ms whatever the origin, and popEnter defaults to that same
        // fade. When search is popped, it leaves without an exit animation.
        navigationGraphBuilder.composable(
            route = routeString3,
            arguments = searchRoute.arguments,
            deepLinks = deepLinks3,
            enterTransition = FadeInTransition,
            popExitTransition = NoExitTransition
        ) { backStackEntry -> searchContent.Content(this, backStackEntry) }

        val routeString4 = DiscoverRoute.OffersDemographicsPromptRoute.toRouteString()
        val promptStartRoute = IxroVikRoute.PromptScreen.routePattern()
        // With graphType 0, NavigationGraphBuilder adds the prompt graph for the Offers type. It
        // wires in NavigateToSearchAction2, which returns to home with the prompt-completed
        // argument, and uses navigateUp as back.
        val promptGraph = NavigationGraphBuilder(navController, 0)
        // Navigating to the prompt route opens its start destination, IxroVikRoute.PromptScreen.
        // The four Demographics transitions apply to the nested graph as a whole.
        navigationGraphBuilder.navigation(
            startDestination = promptStartRoute,
            route = routeString4,
            enterTransition = DemographicsEnterTransition,
            exitTransition = DemographicsExitTransition,
            popEnterTransition = DemographicsPopEnterTransition,
            popExitTransition = DemographicsPopExitTransition,
            // NavigationGraphBuilder is declared with an untyped signature because it also handles other input
            builder = promptGraph as NavGraphBuilder.() -> Unit
        )

        val retailerStartRoute = RetailerRoute.DorvaLioRoute.Instance.toRouteString()
        val retailerGraphRoute = RetailerRoute.BelviNoGraphRoute.Instance.toRouteString()
        // Retailer destinations sit in a nested graph reached through BelviNoGraphRoute, which
        // starts at DorvaLioRoute. The builder gets navController and three of this class's
        // callbacks.
        navigationGraphBuilder.navigation(
            startDestination = retailerStartRoute,
            route = retailerGraphRoute,
            builder = { RetailerNavGraph(navController, onClickBoost, onReactionAvatarClick, onClickOffer) }
        )

        val exitRef = NavigateUpReference(navController)
        val shopCategoryRoute = DiscoverRoute.ShopCategoryRoute
        val routeString7 = shopCategoryRoute.toRouteString()
        val deepLinks4 = shopCategoryRoute.buildNavDeepLinks
        // Back pops one level through NavigateUpReference, while offer and reaction avatar taps go
        // straight to this class's callbacks. No transitions are given, so the enclosing graph's
        // or host's defaults apply.
        val offerSectionContent = OfferSectionComposable(exitRef, onClickOffer, onReactionAvatarClick)

        navigationGraphBuilder.composable(
            route = routeString7,
            arguments = shopCategoryRoute.arguments,
            deepLinks = deepLinks4
        ) { backStackEntry -> offerSectionContent.Content(this, backStackEntry) }

        val exitRef2: () -> Unit = navController::navigateUp
        val melleRexRoute = DiscoverRoute.MelleRexRoute
        val routeString8 = melleRexRoute.toRouteString()
        val deepLinks5 = melleRexRoute.buildNavDeepLinks
        // MelleRex declares deep links but no argument list. It gets back as a navigateUp
        // reference, plus onClickBoost.
        val melleRexContent = MelleRexContent(exitRef2, onClickBoost)

        navigationGraphBuilder.composable(
            route = routeString8,
            deepLinks = deepLinks5
        ) { backStackEntry -> melleRexContent.Content(this, backStackEntry) }
    }
}
