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
        val pushNavigationLoop = PushNavigationLoop(presenter)
        // The router keeps its context provider private; the presenter's provider is the same type.
        val coroutineContext = presenter.coroutineContextProvider.io()

        // Runs the help-center deeplink handler on the IO context, so
        // any blocking work inside it stays off the main thread.
        withContext(coroutineContext) { HelpCenterDeeplinkAction(target, action, pushNavigationLoop::invoke).invoke() }
    }
}
