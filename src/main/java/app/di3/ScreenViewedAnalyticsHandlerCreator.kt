/*
 * Supplies a ScreenViewedAnalyticsHandler as a no-argument function, fetched through the Hilt
 * entry point HasStreamingSource.
 */
package app.di3

import app.analytics2.ScreenViewedAnalyticsHandler
import appcontext.AppContextHolder
import dagger.hilt.android.EntryPointAccessors

object ScreenViewedAnalyticsHandlerCreator : () -> ScreenViewedAnalyticsHandler {
    /**
     * Each call reads the application context and repeats the lookup.
     */
    override fun invoke(): ScreenViewedAnalyticsHandler =
        EntryPointAccessors.fromApplication(AppContextHolder.applicationContext, HasStreamingSource::class.java).streamingSource
}
