/*
 * Offers a composition local holding a function that makes a SupportManager, plus a composable
 * that keeps one per call site.
 */
package app.di3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import app.support.zendesk.SupportManager

object SupportManagerAccessor {
    val factory = staticCompositionLocalOf(defaultFactory = SupportManagerAccessorFactory)

    @Composable
    fun rememberSupportManager(): SupportManager {
        // Read outside remember because its calculation lambda bars composable reads like current.
        val factoryProvider = factory.current
        return remember { factoryProvider() }
    }
}
