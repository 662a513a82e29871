package app.main.presenter

import app.navigation.AppLinkTarget
import app.navigation.HelpCenterDeeplinkAction
import com.eldatra.core.navigation.PushNotificationAction
import kotlinx.coroutines.withContext

class PushActionCoroutine(
    private val presenter: MainPresenter,
    private val action: PushNotificationAction,
    private val target: AppLinkTarget
) {
    suspend fun invoke() {
        val navigationRouter = presenter.navigationRouter
        val pushNavigationLoop = PushNavigationLoop(presenter)
        val coroutineContext = navigationRouter.coroutineContextProvider.io()

        // Runs the help-center deeplink handler on the IO context from the navigation router, so
        // any blocking work inside it stays off the main thread.
        withContext(coroutineContext, HelpCenterDeeplinkAction(target, action, pushNavigationLoop))
    }
}
