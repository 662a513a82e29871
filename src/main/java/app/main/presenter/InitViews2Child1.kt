package app.main.presenter

import app.navigation.controller.NavController2
import app.navigation.controller.NavDestination

class InitViews2Child1(
    private val mainPresenter: MainPresenter,
) {
    suspend operator fun invoke(
        clubsRoute: NavController2,
        routeHandler: NavDestination,
    ) = with(mainPresenter.screenViewedAnalyticsHandler) {
        // Runs inside the analytics handler's scope, so trackScreenView resolves against that
        // handler.
        trackScreenView(clubsRoute, routeHandler)
    }
}
