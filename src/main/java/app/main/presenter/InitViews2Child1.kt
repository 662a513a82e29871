/*
 * Records a screen view for a NavController and its destination through the presenter's
 * screen-view analytics handler.
 */
package app.main.presenter

import androidx.navigation.NavController
import androidx.navigation.NavDestination

class InitViews2Child1(
    private val mainPresenter: MainPresenter,
) {
    suspend operator fun invoke(
        clubsRoute: NavController,
        routeHandler: NavDestination,
    ) = with(mainPresenter.screenViewedAnalyticsHandler) {
        trackScreenView(clubsRoute, routeHandler)
    }
}
