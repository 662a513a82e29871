package app.main.presenter

import com.eldatra.core.navigation.PushNotificationAction

/** Opens the deeplink carried by a push notification action. */
class PushDataHandler(
    private val presenter: MainPresenter,
    private val action: PushNotificationAction
) {
    operator fun invoke() {
        // Opening the deeplink is left to the presenter, which also decides how an empty URI is
        // handled.
        presenter.openDeeplink(action.deeplinkUri)
    }
}
