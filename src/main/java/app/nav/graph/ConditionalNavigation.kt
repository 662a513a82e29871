package app.nav.graph

import androidx.navigation.NavHostController
import app.navigation.safeNavigate

class ConditionalNavigation(
    private val enabled: Boolean,
    private val navController: NavHostController
) : () -> Unit {
    /**
     * Boost list when enabled; otherwise discover home, popping the old home entry first.
     */
    override fun invoke() {
        if (enabled) navController.safeNavigate(DiscoverRoute.MelleRexRoute.route, ColorValue)
        else navController.safeNavigate(DiscoverRoute.DiscoverHomeRoute.route, SafeNavigateInclusive)
    }
}
