/*
 * Turns a URL into a route to the generic-error destination, with the URL in its first declared
 * argument, and navigates there. NavigationGraphBuilder renders that route as the error bottom
 * sheet.
 */
package app.ui.nav

import app.navigation.destination.Destination
import app.navigation.route.NavRoute
import navigation.NavController
import navigation.NavController2

public class HelpLinkHandler(
    public final val navController: NavController
) : kotlin.jvm.functions.Function1<String, kotlin.Unit> {
    public override fun invoke(url: String) {
        val genericError: NavRoute = Destination.GenericError.GENERIC
        val route: String = genericError.toRouteString()
        val routeBuilder: NavRoute.Builder = NavRoute.Builder(genericError, route)
        // Reading index 0 fails if the destination declares no arguments.
        val builder: NavRoute.Builder = routeBuilder.withArgument(genericError.arguments.get(0), url)
        val navRoute: String = builder.build()
        NavController2.navigateTo(navController, navRoute, null, 6)
    }
}
