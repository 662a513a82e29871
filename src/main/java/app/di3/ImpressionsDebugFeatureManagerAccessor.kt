/*
 * Holds a composition local whose default is ImpressionsDebugFeatureManagerProvider, supplied
 * through its accessor factory.
 */
package app.di3

import androidx.compose.runtime.staticCompositionLocalOf

object ImpressionsDebugFeatureManagerAccessor {
    val factory = staticCompositionLocalOf(defaultFactory = ImpressionsDebugFeatureManagerAccessorFactory)
}
