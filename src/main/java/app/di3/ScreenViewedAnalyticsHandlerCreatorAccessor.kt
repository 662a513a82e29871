/*
 * Holds a composition local whose default, from
 * ScreenViewedAnalyticsHandlerCreatorAccessorFactory, is ScreenViewedAnalyticsHandlerCreator.
 */
package app.di3

import androidx.compose.runtime.staticCompositionLocalOf

object ScreenViewedAnalyticsHandlerCreatorAccessor {
    val factory = staticCompositionLocalOf(defaultFactory = ScreenViewedAnalyticsHandlerCreatorAccessorFactory)
}
