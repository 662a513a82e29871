/*
 * Hands the deeplink URI carried by the push action to the presenter's openDeeplink.
 */
package app.main.presenter

import com.eldatra.core.navigation.PushNotificationAction

class PushDeeplinkNavCoroutine4(
    private val presenter: MainPresenter,
    private final val action: PushNotificationAction
) {
    suspend fun invoke() {
        presenter.openDeeplink(action.deeplinkUri)
    }
}
