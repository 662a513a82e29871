/*
 * Resolves through Hilt rather than ServiceLocator. EntryPointAccessors.fromApplication fetches
 * the HasImageLoader entry point from the application's component, and its deeplinkRepository is
 * returned as NotificationActions.
 */
package app.di3

import appcontext.AppContextHolder
import app.notifications2.NotificationActions
import dagger.hilt.android.EntryPointAccessors

/**
 * Provider for deeplinkRepository
 */
internal object DeeplinkRepositoryProvider : () -> NotificationActions {
    override fun invoke(): NotificationActions {
        val context = AppContextHolder.applicationContext
        val serviceLocator = EntryPointAccessors.fromApplication(context, HasImageLoader::class.java)
        return serviceLocator.deeplinkRepository
    }
}
