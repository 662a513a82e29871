package app.compose2

import app.analytics2.ScreenViewedAnalyticsHandler
import ea.f0_2
import androidx.navigation.NavController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class NavDestinationListener(
    private val coroutineScope: CoroutineScope,
    private val logAnalytics: ScreenViewedAnalyticsHandler,
) : NavController.b_2 {
    override fun a(
        controller: NavController,
        destination: f0_2,
    ) {
        // Tracking runs in a launched coroutine, so the destination callback returns without
        // waiting for analytics.
        coroutineScope.launch {
            logAnalytics.trackScreenView(controller, destination)
        }
    }
}
