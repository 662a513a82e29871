/*
 * Holds a composition local whose default is AuthDeeplinkFlowUseCaseProvider, supplied through
 * AuthDeeplinkFlowUseCaseAccessorFactory.
 */
package app.di3

import androidx.compose.runtime.staticCompositionLocalOf

object AuthDeeplinkFlowUseCaseAccessor {
    val factory = staticCompositionLocalOf(defaultFactory = AuthDeeplinkFlowUseCaseAccessorFactory)
}
