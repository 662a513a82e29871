/*
 * Pops discover home and everything above it before navigating, so the pushed destination replaces
 * home.
 */
package app.nav.graph

import androidx.navigation.NavOptionsBuilder

object SafeNavigateInclusive : (NavOptionsBuilder) -> Unit {
    override fun invoke(navigate: NavOptionsBuilder) {
        navigate.popUpTo(DiscoverRoute.DiscoverHomeRoute.route, PopUpToInclusive)
    }
}
