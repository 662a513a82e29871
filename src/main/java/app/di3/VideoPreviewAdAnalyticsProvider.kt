/*
 * Hands out a VideoPreviewAdAnalyticsStateHolder.Factory rather than a state holder, so callers
 * build holders from it. Each invoke resolves the HasSurveyCallbacks entry through ServiceLocator
 * from the application context and reads videoPreviewAdAnalyticsStateHolder.
 */
package app.di3

import appcontext.AppContextHolder
import app.videoads.VideoPreviewAdAnalyticsStateHolder
import locator.ServiceLocator

/**
 * Provider for videoPreviewAdAnalytics
 */
internal object VideoPreviewAdAnalyticsProvider : () -> VideoPreviewAdAnalyticsStateHolder.Factory {
    override fun invoke(): VideoPreviewAdAnalyticsStateHolder.Factory {
        val context = AppContextHolder.applicationContext
        val serviceLocator = ServiceLocator.get(context, HasSurveyCallbacks::class.java)
        return serviceLocator.videoPreviewAdAnalyticsStateHolder
    }
}
