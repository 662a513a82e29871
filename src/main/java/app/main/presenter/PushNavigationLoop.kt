/*
 * Performs push-driven navigation on the main context from the presenter's coroutine context
 * provider, using slide-right options; it does nothing when the presenter has no nav controller.
 */
package app.main.presenter

import androidx.navigation.NavDirections
import app.navigation.MainTabNavigator
import app.ui.util.NavigationHelper
import kotlinx.coroutines.withContext

/** Navigates to the given directions from a push notification on the provider's context. */
internal class PushNavigationLoop(
    private val presenter: MainPresenter
) {
    suspend operator fun invoke(directions: NavDirections) {
        // Switching context lets callers on any dispatcher suspend here while the nav controller
        // is used on the main thread.
        withContext(presenter.coroutineContextProvider.main()) {
            presenter.navController?.let { navController ->
                NavigationHelper.navigate(
                    navController = navController,
                    directions = directions,
                    navOptions = MainTabNavigator.slideRightOptions
                )
            }
        }
    }
}
