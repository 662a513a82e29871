/*
 * Routes an offers push action along one of two paths, chosen by whether the Discover experiment
 * flag is enabled for the presenter. When it is, navigation goes straight to the discover
 * destination, carrying a sort deeplink built from the action; when it is not, the action goes to
 * the discover deep-link manager under the OFFERS target.
 */
package app.main.presenter

import app.navigation.AppLinkTarget
import app.navigation.DiscoverDeepLinkManager
import app.navigation.MainTabNavigator
import app.ui.util.NavigationHelper
import com.eldatra.core.navigation.PushNotificationAction
import com.lanlevan.lanlevan.NavGraphMainDirections
import com.lanlevan.lanlevan.ResourceIds
import discover.flags.DiscoverExperimentFlag
import navutils.toBuilder
import semaphores.isEnabled

class PushOffersNavigationCoroutine16(
	private val presenter: MainPresenter,
	private val action: PushNotificationAction
) {
	suspend operator fun invoke() {
		if (with(presenter) { isEnabled(DiscoverExperimentFlag.INSTANCE) }) {
			val navController = presenter.navController
			// With no nav controller, the flag-enabled path ends here doing nothing, and the
			// action is not passed to the fallback manager either.
			if (navController != null) {
				val directions = NavGraphMainDirections.discoverAction(
                    deeplink = DiscoverDeepLinkManager.buildSortDeeplink(action)
                )
				// Pops up to and including the discover fragment before navigating.
				val options = MainTabNavigator.slideRightOptions.toBuilder()
					.setPopUpTo(ResourceIds.discover_fragment, true).build()
				NavigationHelper.navigate(navController, directions, options)
			}
		} else {
			presenter.discoverDeepLinkManager.consumeDeepLinkDetails(AppLinkTarget.OFFERS, action)
		}
	}
}
