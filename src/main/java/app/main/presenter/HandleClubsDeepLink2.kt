package app.main.presenter

import app.navigation.controller.NavController2
import com.eldatra.core.navigation.PushNotificationAction
import kotlinx.coroutines.withContext

class HandleClubsDeepLink2(
    private val mainPresenter: MainPresenter,
) {
    suspend operator fun invoke(
        action: PushNotificationAction,
        navigator: NavController2,
    ) = with(mainPresenter.clubsDeepLinkNavigator) {
        // Runs the push action on the navigator's dispatcher; the call suspends until
        // pushActionNavigation finishes there.
        withContext(coroutineContextProvider.dispatcher()) {
            pushActionNavigation(action, navigator)
        }
    }
}
