/*
 * Offers a composition local holding a function that makes an ImpressionState, plus a composable
 * that keeps one per call site.
 */
package app.di3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import impressions.ImpressionState

object ImpressionDataManagerAccessor {
    val factory = staticCompositionLocalOf(defaultFactory = ImpressionDataManagerAccessorFactory)

    @Composable
    fun rememberImpressionDataManager(): ImpressionState {
        // Read outside remember because its calculation lambda bars composable reads like current.
        val factoryProvider = factory.current
        return remember { factoryProvider() }
    }
}
