package app.nav.graph

import androidx.navigation.NavHostController

class NavigateToRoute(
    private val navController: NavHostController
) : () -> Unit {
    /**
     * Opens the offers demographics prompt (its caller's slot; the login route the other version named exists nowhere),
     * clearing entries above discover home while keeping home itself.
     */
    override fun invoke() {
        navController.navigate(DiscoverRoute.OffersDemographicsPromptRoute.toRouteString(), SafeNavigateExclusive)
    }
}
