/*
 * Registers the four destinations of this navigation graph and wires each screen to its handlers.
 * The landing route shows SessionScreenContent, with animation decided per entry by
 * ShouldAnimateTransition. Shop terms shows MerchantBottomSheet, the webview route shows
 * WebViewScreen, and generic error shows BottomSheetContent with id 0. Routes inside this graph go
 * through navController, while navigator serves links that leave it, such as offer clicks through
 * OfferClickHandler.
 */
package app.ui.nav

import app.navigation.destination.Destination
import app.navigation.route.NavRoute
import app.onboarding2.LinkHandler
import graph.ComposeScaffold2
import lambdas.ComposableLambda
import navigation.NavController
import navigation.NavController2
import navigation.NavGraphBuilder
import nav.compose.ComposeDestinations

public class NavigationGraphBuilder(
    public final val navController: NavController,
    public final val onClose: kotlin.jvm.functions.Function0<kotlin.Unit>,
    public final val navigator: NavController2
) : kotlin.jvm.functions.Function1<NavGraphBuilder, kotlin.Unit> {
    public override fun invoke(navGraphBuilder: NavGraphBuilder) {
        val onLoadUrl: LinkHandler = LinkHandler(navigator, 1)
        val onOpenLink: OfferClickHandler = OfferClickHandler(navigator)
        val landingRoute: String = Destination.Landing.LANDING.toRouteString()
        val content: SessionScreenContent = SessionScreenContent(onClose, onLoadUrl, onOpenLink, navController)
        // ShouldAnimateTransition, like SessionScreenContent, requires the should-animate argument
        // and throws when it is missing.
        ComposeScaffold2.composable(navGraphBuilder, landingRoute, null, null, ShouldAnimateTransition, null, null, null, ComposableLambda(-1913030994, true, content), 118)
        val shopTerms: NavRoute = Destination.ShopTerms.SHOP_TERMS
        val route: String = shopTerms.toRouteString()
        val bottomSheetContent: MerchantBottomSheet = MerchantBottomSheet(navController)
        // These registrations pass the destination's declared arguments, which match the routes
        // ExternalLinkHandler, HelpLinkHandler and UrlOpenHandler build from the same
        // destinations.
        ComposeDestinations.addComposable(navGraphBuilder, route, shopTerms.arguments, null, ComposableLambda(649112957, true, bottomSheetContent), 12)
        val webViewRoute: String = Destination.WebViewDestination.WEBVIEW.toRouteString()
        val webViewScreen: WebViewScreen = WebViewScreen(navController)
        ComposeScaffold2.composable(navGraphBuilder, webViewRoute, Destination.WebViewDestination.WEBVIEW.arguments, null, null, null, null, null, ComposableLambda(-1607280250, true, webViewScreen), 124)
        val genericError: NavRoute = Destination.GenericError.GENERIC
        val errorRoute: String = genericError.toRouteString()
        val errorSheetContent: BottomSheetContent = BottomSheetContent(navController, 0)
        ComposeDestinations.addComposable(navGraphBuilder, errorRoute, genericError.arguments, null, ComposableLambda(24056363, true, errorSheetContent), 12)
    }
}
