/*
 * Turns a URL into a route to the shop-terms destination, with the URL in its first declared
 * argument, and navigates there. NavigationGraphBuilder shows that route with MerchantBottomSheet.
 */
package app.ui.nav

import app.navigation.destination.Destination
import app.navigation.route.NavRoute
import navigation.NavController
import navigation.NavController2

class ExternalLinkHandler(
    public val navController: NavController
) : Function1<String, Unit> {
    override fun invoke(url: String) {
        val shopTerms: NavRoute = Destination.ShopTerms.SHOP_TERMS
        val route: String = shopTerms.toRouteString()
        val routeBuilder: NavRoute.Builder = NavRoute.Builder(shopTerms, route)
        // This fails if the destination declares no arguments.
        val builder: NavRoute.Builder = routeBuilder.withArgument(shopTerms.arguments[0], url)
        val navRoute: String = builder.build()
        NavController2.navigateTo(navController, navRoute, null, 6)
    }
}
