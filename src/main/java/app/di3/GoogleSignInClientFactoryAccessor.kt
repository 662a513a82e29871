/*
 * Holds a composition local whose default is GoogleSignInClientFactoryProvider, supplied through
 * GoogleSignInClientFactoryAccessorFactory.
 */
package app.di3

import androidx.compose.runtime.staticCompositionLocalOf

object GoogleSignInClientFactoryAccessor {
    val factory = staticCompositionLocalOf(defaultFactory = GoogleSignInClientFactoryAccessorFactory)
}
