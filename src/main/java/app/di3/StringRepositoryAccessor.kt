/*
 * Offers a composition local holding a function that makes a LocalizationManager, here named
 * StringRepository, plus a composable keeping one per call site.
 */
package app.di3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import localization.LocalizationManager as StringRepository

object StringRepositoryAccessor {
    val factory = staticCompositionLocalOf(defaultFactory = StringRepositoryAccessorFactory)

    @Composable
    fun rememberStringRepository(): StringRepository {
        // Read outside remember because its calculation lambda bars composable reads like current.
        val factoryProvider = factory.current
        return remember { factoryProvider() }
    }
}
