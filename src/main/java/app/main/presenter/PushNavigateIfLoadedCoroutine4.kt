/*
 * Opens the push action's deeplink through the presenter, but only while the navigation helper's
 * selected tab equals meFragmentId; otherwise nothing happens.
 */
package app.main.presenter

import com.eldatra.core.navigation.PushNotificationAction

class PushNavigateIfLoadedCoroutine4(
	private val presenter: MainPresenter,
	private val action: PushNotificationAction
) {
	suspend operator fun invoke() {
		if (presenter.navigationHelper.selectedTabId == presenter.navigationHelper.meFragmentId) {
			presenter.openDeeplink(action.deeplinkUri)
		}
	}
}
