/*
 * Opens a URL in this graph's webview destination by putting it in the route's first declared
 * argument, and ignores the second string. MerchantBottomSheet uses it for links on the shop page.
 */
package app.ui.nav

import app.navigation.destination.Destination
import app.navigation.route.NavRoute
import navigation.NavController
import navigation.NavController2

class UrlOpenHandler(
    private val navController: NavController
) : Function2<String, String, Unit> {
    override fun invoke(url: String, ignored: String) {
        val webViewDestination: NavRoute = Destination.WebViewDestination.WEBVIEW
        val argument = webViewDestination.arguments[0]
        val navRoute: String = NavRoute.Builder(webViewDestination, webViewDestination.toRouteString())
            .withArgument(argument, url)
            .build()
        NavController2.navigateTo(navController, navRoute, null, 6)
    }
}
