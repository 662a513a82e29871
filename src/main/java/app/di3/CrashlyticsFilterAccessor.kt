/*
 * Offers a composition local holding a function that makes a FirebaseCrashlyticsFilter, and a
 * composable that keeps one result per call site.
 */
package app.di3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import app.analytics.FirebaseCrashlyticsFilter

object CrashlyticsFilterAccessor {
    val factory = staticCompositionLocalOf(defaultFactory = CrashlyticsFilterAccessorFactory)

    @Composable
    fun rememberCrashlyticsFilter(): FirebaseCrashlyticsFilter {
        // Read outside remember, whose calculation lambda does not allow composable reads such as
        // current.
        val factoryProvider = factory.current
        return remember { factoryProvider() }
    }
}
