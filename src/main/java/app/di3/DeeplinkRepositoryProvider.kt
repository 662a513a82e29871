package app.di3

import appcontext.AppContextHolder
import app.notifications2.NotificationActions
import locator.ServiceLocator

/**
 * Provider for deeplinkRepository
 */
internal object DeeplinkRepositoryProvider : () -> NotificationActions {
    /**
     * Looks up the locator by HasImageLoader, then reads deeplinkRepository from it on every call.
     */
    override fun invoke(): NotificationActions {
        val context = AppContextHolder.applicationContext
        val serviceLocator = ServiceLocator.get(context, HasImageLoader::class.java)
        return serviceLocator.deeplinkRepository
    }
}
