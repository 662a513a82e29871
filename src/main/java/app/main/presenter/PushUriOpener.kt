package app.main.presenter

import android.net.Uri
import com.eldatra.core.navigation.PushNotificationAction

/** Navigates to a deeplink URI from a push notification. */
class PushUriOpener(
    private val presenter: MainPresenter,
    private val action: PushNotificationAction
) {
    operator fun invoke() {
        // Nothing happens when the nav controller is null. Otherwise the parsed URI is handed to
        // it as-is.
        presenter.navController?.navigate(Uri.parse(action.deeplinkUri))
    }
}
