/*
 * Clears every entry above discover home before navigating, keeping home itself.
 */
package app.nav.graph

import androidx.navigation.NavOptionsBuilder

object SafeNavigateExclusive : (NavOptionsBuilder) -> Unit {
    override fun invoke(navigate: NavOptionsBuilder) {
        navigate.popUpTo(DiscoverRoute.DiscoverHomeRoute.route, PopUpToExclusive)
    }
}
