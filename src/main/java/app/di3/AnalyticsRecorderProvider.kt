/*
 * Looks up the HasRouter entry through ServiceLocator from the application context on each call
 * and returns its analyticsRecorder as a ResultListener.
 */
package app.di3

import appcontext.AppContextHolder
import app.listeners.ResultListener
import locator.ServiceLocator

/**
 * Provider for analyticsRecorder
 */
internal object AnalyticsRecorderProvider : () -> ResultListener {
    override fun invoke(): ResultListener {
        val context = AppContextHolder.applicationContext
        val serviceLocator = ServiceLocator.get(context, HasRouter::class.java)
        return serviceLocator.analyticsRecorder
    }
}
