package navutil

import androidx.core.net.toUri
import androidx.navigation.NavController
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavDestination

/**
 * Pushes [route] (a route string with its arguments filled in) onto [navController]'s back stack. A route that
 * the graph doesn't hold is not navigated to: the tap stays on the page.
 */
fun navigateToRoute(navController: NavController, route: String) {
    val request = NavDeepLinkRequest.Builder.fromUri(NavDestination.createRoute(route).toUri()).build()
    // navigate(route) throws for a route the graph doesn't match, so a null match returns first.
    if (navController.graph.matchDeepLink(request) == null) return
    navController.navigate(route)
}
