/*
 * Hands a push-notification action and a NavController to pushActionNavigation, run on the main
 * context with the presenter's clubs deep-link navigator.
 */
package app.main.presenter

import androidx.navigation.NavController as NavController2
import app.clubs.deeplink.pushActionNavigation
import com.eldatra.core.navigation.PushNotificationAction
import kotlinx.coroutines.withContext

class HandleClubsDeepLink2(
    private val mainPresenter: MainPresenter,
) {
    suspend operator fun invoke(
        action: PushNotificationAction,
        navigator: NavController2,
    ) = with(mainPresenter.clubsDeepLinkNavigator) {
        withContext(coroutineContextProvider.main()) {
            // this@with is the navigator, not the withContext scope.
            pushActionNavigation(action, this@with, navigator)
        }
    }
}
