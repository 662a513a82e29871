/*
 * Returns the clubsRouter exposed by the HasNetworkMonitor entry, which ServiceLocator resolves
 * from the application context on each call.
 */
package app.di3

import appcontext.AppContextHolder
import clubs.ClubsRouter
import locator.ServiceLocator

/**
 * Provider for clubsRouter
 */
internal object ClubsRouterProvider : () -> ClubsRouter {
    override fun invoke(): ClubsRouter {
        val context = AppContextHolder.applicationContext
        val serviceLocator = ServiceLocator.get(context, HasNetworkMonitor::class.java)
        return serviceLocator.clubsRouter
    }
}
