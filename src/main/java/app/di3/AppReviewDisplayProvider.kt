/*
 * Each invocation reads the application context, asks ServiceLocator for the HasAnalyticsSink
 * entry type and returns its appReviewDisplayManager. This object keeps no instance of its own.
 */
package app.di3

import appcontext.AppContextHolder
import app.marketing.AppReviewDisplayManager
import locator.ServiceLocator

/**
 * Provider for appReviewDisplay
 */
internal object AppReviewDisplayProvider : () -> AppReviewDisplayManager {
    override fun invoke(): AppReviewDisplayManager {
        val context = AppContextHolder.applicationContext
        val serviceLocator = ServiceLocator.get(context, HasAnalyticsSink::class.java)
        return serviceLocator.appReviewDisplayManager
    }
}
