package app.main.presenter

import app.navigation.AppLinkTarget
import app.navigation.MainTabNavigator
import app.ui.util.NavigationHelper
import com.eldatra.core.navigation.PushNotificationAction
import com.lanlevan.lanlevan.NavGraphMainDirections
import com.lanlevan.lanlevan.ResourceIds
import discover.flags.DiscoverExperimentFlag
import ea.o0_2
import semaphores.isEnabled

class PushOffersNavigationCoroutine16(
	private val presenter: MainPresenter,
	private val action: PushNotificationAction
) {
	suspend operator fun invoke() {
		// With the flag on, this navigates to discover; with it off, the manager consumes the
		// details.
		if (isEnabled(presenter, DiscoverExperimentFlag)) {
			val navController = presenter.navController
			// A null navController drops the request without falling back to the manager.
			if (navController != null) {
				val directions = NavGraphMainDirections.discoverAction(
                    sortString = presenter.discoverDeepLinkManager.buildSortDeeplink(action)
                )
				val optionsBuilder = NavigationHelper.navOptionsBuilder(MainTabNavigator.slideRightOptions)
				// Passes the discover fragment id and true into the options builder before
				// navigating.
				o0_2.a_2.b(optionsBuilder, ResourceIds.discover_fragment, true)
				NavigationHelper.safeNavigate(navController, directions, optionsBuilder.a())
			}
		} else {
			presenter.discoverDeepLinkManager.consumeDeepLinkDetails(AppLinkTarget.OFFERS, action)
		}
	}
}
