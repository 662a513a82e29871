/*
 * Sends the user to the Discover tab with a deep link route for the MelleRex discover screen,
 * gated on an experiment flag. It builds a route whose boosts display mode argument is null, wraps
 * it in the main graph's discover action, and navigates with slide-right options. It does nothing
 * when the flag is off or no nav controller is available.
 */
package app.main.presenter

import app.navigation.MainTabNavigator
import navutils.toBuilder
import app.navigation.route.NavRoute
import app.nav.graph.DiscoverNavArgs
import app.nav.graph.DiscoverRoute
import app.ui.util.NavigationHelper
import com.lanlevan.lanlevan.NavGraphMainDirections
import com.lanlevan.lanlevan.ResourceIds
import discover.flags.DiscoverExperimentFlag
import semaphores.isEnabled

/**
 * Navigates to the Discover boost list, only when [DiscoverExperimentFlag] is enabled.
 * No-op otherwise.
 */
class PushDiscoverNavigation(private val presenter: MainPresenter) {
    operator fun invoke() {
        // Returning here means no route or directions are built while the experiment is off.
        if (!with(presenter) { isEnabled(DiscoverExperimentFlag.INSTANCE) }) return

        presenter.navController?.let { navController ->
            val melleRexRoute = DiscoverRoute.MelleRexRoute
            val route = NavRoute.Builder(melleRexRoute, melleRexRoute.toRouteString())
                .withArgument(DiscoverNavArgs.boostsDisplayModeArg, null)
                .build()

            val discoverTabDirections = NavGraphMainDirections.discoverAction(deeplink = route)
            // Popping up to discover_fragment inclusively replaces any Discover destination
            // already on the back stack instead of stacking a second one on top.
            val discoverTabOptions = MainTabNavigator.slideRightOptions.toBuilder()
                .setPopUpTo(ResourceIds.discover_fragment, true).build()

            NavigationHelper.navigate(
                navController = navController,
                directions = discoverTabDirections,
                navOptions = discoverTabOptions
            )
        }
    }
}
