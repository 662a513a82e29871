/*
 * Holds a composition local whose default is CoroutineContextProviderProvider, supplied through
 * CoroutineContextProviderAccessorFactory.
 */
package app.di3

import androidx.compose.runtime.staticCompositionLocalOf

object CoroutineContextProviderAccessor {
    val factory = staticCompositionLocalOf(defaultFactory = CoroutineContextProviderAccessorFactory)
}
