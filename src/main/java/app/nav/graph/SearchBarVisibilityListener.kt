package app.nav.graph

/**
 * Destination listener that shows the search bar decoy only on the discover home and search routes.
 */
class SearchBarVisibilityListener(
    val isSearchBarDecoyVisible: y1.i1_2<Boolean>
) : ea.p_2.b_2 {
    override fun a(
        controller: ea.p_2,
        destination: ea.f0_2
    ) {
        val route = destination.r
        // Only these two routes show the decoy; every other destination, including a null route,
        // hides it.
        isSearchBarDecoyVisible.value =
            route == DiscoverRoute.DiscoverHomeRoute.instance.toRouteString() || route == DiscoverRoute.SearchRoute.instance.toRouteString()
    }
}
