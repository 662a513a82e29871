/*
 * Holds a composition local whose default is GoToPlayStoreUseCaseProvider, supplied through
 * GoToPlayStoreUseCaseAccessorFactory.
 */
package app.di3

import androidx.compose.runtime.staticCompositionLocalOf

object GoToPlayStoreUseCaseAccessor {
    val factory = staticCompositionLocalOf(defaultFactory = GoToPlayStoreUseCaseAccessorFactory)
}
