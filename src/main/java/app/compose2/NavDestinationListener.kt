/*
 * Navigation callback that turns each destination change into a screen-view analytics call. The
 * call runs in a coroutine, so the navigation callback itself does not wait for it.
 */
package app.compose2

import app.analytics2.ScreenViewedAnalyticsHandler
import android.os.Bundle
import androidx.navigation.NavDestination
import androidx.navigation.NavController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class NavDestinationListener(
    private val coroutineScope: CoroutineScope,
    private val logAnalytics: ScreenViewedAnalyticsHandler,
) : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?,
    ) {
        // The coroutine runs in whatever scope was passed in. Only the controller and destination
        // reach the handler, and the arguments bundle is ignored.
        coroutineScope.launch {
            logAnalytics.trackScreenView(controller, destination)
        }
    }
}
