/*
 * Same popUpTo home as SafeNavigateToDiscover, but it resolves home's route through
 * DiscoverRoute.DiscoverHomeRoute.instance.
 */
package app.nav.graph

import androidx.navigation.NavOptionsBuilder

object SafeNavigateWithPopUp : (NavOptionsBuilder) -> Unit {
    override fun invoke(navigateBuilder: NavOptionsBuilder) {
        navigateBuilder.popUpTo(DiscoverRoute.DiscoverHomeRoute.instance.toRouteString(), PopUpToRouteNotInclusive)
    }
}
