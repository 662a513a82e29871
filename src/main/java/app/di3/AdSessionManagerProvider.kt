/*
 * Resolves the ad session manager on each invocation. It asks ServiceLocator for the
 * HasCrashReporter entry type, using the application context, and returns that entry's
 * adSessionManager.
 */
package app.di3

import appcontext.AppContextHolder
import locator.ServiceLocator
import galnemex.adsession.DefaultAdSessionManager

/**
 * Provider for adSessionManager
 */
internal object AdSessionManagerProvider : () -> DefaultAdSessionManager {
    override fun invoke(): DefaultAdSessionManager {
        val context = AppContextHolder.applicationContext
        val serviceLocator = ServiceLocator.get(context, HasCrashReporter::class.java)
        return serviceLocator.adSessionManager
    }
}
