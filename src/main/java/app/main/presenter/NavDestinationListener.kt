/*
 * Sends every NavController destination change to the auth presenter's screen-view analytics
 * handler. Tracking is launched in the activity's lifecycleScope, so it is cancelled with the
 * activity.
 */
package app.main.presenter

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import kotlinx.coroutines.launch

class NavDestinationListener(private val presenter: AuthPresenter) : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        presenter.activity.lifecycleScope.launch {
            presenter.screenViewedAnalyticsHandler.trackScreenView(controller, destination)
        }
    }
}
