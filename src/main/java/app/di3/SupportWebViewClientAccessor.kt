/*
 * Holds a composition local whose default is SupportWebViewClientProvider, supplied through
 * SupportWebViewClientAccessorFactory.
 */
package app.di3

import androidx.compose.runtime.staticCompositionLocalOf

object SupportWebViewClientAccessor {
    val factory = staticCompositionLocalOf(defaultFactory = SupportWebViewClientAccessorFactory)
}
