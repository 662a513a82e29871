/*
 * Offers a composition local holding a function that makes a WidgetIntentUseCase, plus a
 * composable that keeps one per call site.
 */
package app.di3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import lanvovex.usecases.WidgetIntentUseCase

object WidgetIntentUseCaseAccessor {
    val factory = staticCompositionLocalOf(defaultFactory = WidgetIntentUseCaseAccessorFactory)

    @Composable
    fun rememberWidgetIntentUseCase(): WidgetIntentUseCase {
        // Read outside remember because its calculation lambda bars composable reads like current.
        val factoryProvider = factory.current
        return remember { factoryProvider() }
    }
}
