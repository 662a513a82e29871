package shopui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.core.net.toUri
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import app.home.bottomnav.BottomSheetNavHost
import app.navigation.graph.addFetchShopHome
import app.navigation.graph.addShopGraph
import app.shop.nav.ShopRoute

/**
 * The shop's own navigation host inside FetchShopFragment: a NavHost (with bottom sheets) that starts
 * at the shop's home ([addFetchShopHome]) beside the merchant graph that [addShopGraph] builds,
 * routed by [navController]. A [deeplink] the shop graph knows opens inside the shop; one only the
 * fragment's graph knows goes out through [hostNavController].
 */
@Composable
fun ShopNavHost(
    deeplink: String?,
    hostNavController: NavController,
    navController: NavHostController,
) {
    // The start route must be one of the routes the builder below adds, or the host can't build
    // its graph.
    BottomSheetNavHost(
        navController = navController,
        startDestination = ShopRoute.Home.toRouteString(),
    ) {
        addFetchShopHome(navController)
        addShopGraph(navController)
    }
    // Keyed on deeplink, so each new link navigates once and recompositions with the same link
    // don't navigate again. A null link returns without navigating.
    LaunchedEffect(deeplink) {
        val uri = deeplink?.toUri() ?: return@LaunchedEffect
        // Runs after the NavHost has set the graph. The shop graph is checked first, so a link
        // both graphs know stays in the shop; a link neither knows is dropped.
        if (navController.graph.hasDeepLink(uri)) {
            navController.navigate(uri)
        } else if (hostNavController.graph.hasDeepLink(uri)) {
            hostNavController.navigate(uri)
        }
    }
}
