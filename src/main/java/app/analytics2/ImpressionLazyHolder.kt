/*
 * A composition local whose default is a lazy App, fetched the first time its value is read.
 */
package app.analytics2

import androidx.compose.runtime.staticCompositionLocalOf

object ImpressionLazyHolder {
    val appLocal = staticCompositionLocalOf { lazy(DefaultAppProvider) }
}
