package app.nav.graph

import android.os.Bundle
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import androidx.navigation.NavDestination

/**
 * Shows DiscoverNavGraph's animated search placeholder only while the Discover home (whose search bar it sits on) is the
 * current destination (a destination change can hide or show the placeholder).
 */
internal class DestinationChangeHandler(
    private val navController: NavController,
    private val showPlaceholder: MutableState<Boolean>,
) : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        showPlaceholder.value = destination.route == DiscoverRoute.DiscoverHomeRoute.toRouteString()
    }
}
