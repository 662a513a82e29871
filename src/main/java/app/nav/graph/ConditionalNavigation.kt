/*
 * Navigates to the MelleRex route when enabled, keeping discover home below it. Otherwise it pops
 * up to and including discover home and pushes a fresh one.
 */
package app.nav.graph

import androidx.navigation.NavHostController

class ConditionalNavigation(
    private val enabled: Boolean,
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        if (enabled) navController.navigate(DiscoverRoute.MelleRexRoute.route, SafeNavigateExclusive)
        else navController.navigate(DiscoverRoute.DiscoverHomeRoute.route, SafeNavigateInclusive)
    }
}
