package app.di3

import app.analytics2.ScreenViewedAnalyticsHandler
import appcontext.AppContextHolder
import servicelocator.ServiceLocator

/**
 * Being a function object, it can be passed wherever a factory lambda is expected, such as a
 * CompositionLocal default.
 */
object ScreenViewedAnalyticsHandlerCreator : () -> ScreenViewedAnalyticsHandler {
    /**
     * Each call repeats the container lookup and caches nothing.
     */
    override fun invoke(): ScreenViewedAnalyticsHandler =
        ServiceLocator.get(AppContextHolder.applicationContext, ScreenViewedAnalyticsService::class.java).getScreenViewedAnalyticsHandler()
}
