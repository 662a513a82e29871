/*
 * Holds a composition local whose default is SemaphoreUseCaseProvider, supplied through
 * SemaphoreUseCaseAccessorFactory.
 */
package app.di3

import androidx.compose.runtime.staticCompositionLocalOf

object SemaphoreUseCaseAccessor {
    val factory = staticCompositionLocalOf(defaultFactory = SemaphoreUseCaseAccessorFactory)
}
