/*
 * Holds a composition local whose default is OfferWallWebViewClientProvider, supplied through
 * OfferWallWebViewClientAccessorFactory.
 */
package app.di3

import androidx.compose.runtime.staticCompositionLocalOf

object OfferWallWebViewClientAccessor {
    val factory = staticCompositionLocalOf(defaultFactory = OfferWallWebViewClientAccessorFactory)
}
