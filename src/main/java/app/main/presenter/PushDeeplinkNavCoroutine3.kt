/*
 * Opens the push notification's deeplink URI through the presenter's openDeeplink method.
 */
package app.main.presenter

import com.eldatra.core.navigation.PushNotificationAction

class PushDeeplinkNavCoroutine3(
    private val presenter: MainPresenter,
    private final val action: PushNotificationAction
) {
    suspend fun invoke() {
        presenter.openDeeplink(action.deeplinkUri)
    }
}
