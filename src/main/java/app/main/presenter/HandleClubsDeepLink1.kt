/*
 * Runs clubs deep-link navigation for an app-link target on the main context.
 */
package app.main.presenter

import app.clubs.deeplink.navigateCoroutine
import app.navigation.AppLinkTarget
import kotlinx.coroutines.withContext

class HandleClubsDeepLink1(
    private val mainPresenter: MainPresenter,
) {
    suspend operator fun invoke(
        deepLink: AppLinkTarget,
    ) = with(mainPresenter.clubsDeepLinkNavigator) {
        withContext(coroutineContextProvider.main()) {
            // this@with passes the clubs navigator, because a plain this here would be the
            // withContext scope.
            navigateCoroutine(this@with, deepLink)
        }
    }
}
