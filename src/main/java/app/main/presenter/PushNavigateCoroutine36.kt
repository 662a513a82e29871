/*
 * Opens the push action's deeplink URI through the presenter on every call, with no condition
 * checked.
 */
package app.main.presenter

import com.eldatra.core.navigation.PushNotificationAction

class PushNavigateCoroutine36(
	private val presenter: MainPresenter,
	private val action: PushNotificationAction
) {
	suspend operator fun invoke() {
		presenter.openDeeplink(action.deeplinkUri)
	}
}
