/*
 * Navigation options block that pops every entry above Discover home while leaving home itself on
 * the stack.
 */
package app.nav.graph

import androidx.navigation.NavOptionsBuilder

object SafeNavigateToDiscover : (NavOptionsBuilder) -> Unit {
    override fun invoke(navigateBuilder: NavOptionsBuilder) {
        navigateBuilder.popUpTo(DiscoverRoute.DiscoverHomeRoute.toRouteString(), PopUpToNotInclusive)
    }
}
