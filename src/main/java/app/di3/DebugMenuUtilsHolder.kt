package app.di3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import appcontext.AppContextHolder
import com.lanlevan.lanlevan.debug.DebugMenuUtils
import servicelocator.ServiceLocator

/** Supplies the factory used by [getDebugMenuUtils]. */
val LocalDebugMenuUtilsProvider = staticCompositionLocalOf<() -> DebugMenuUtils> {
    {
        // Each invocation does a fresh container lookup; getDebugMenuUtils wraps it in remember so
        // one composition keeps the same instance across recompositions.
        ServiceLocator.get(AppContextHolder.applicationContext, DebugMenuUtilsService::class.java).getDebugMenuUtils()
    }
}

/**
 * Returns a [DebugMenuUtils] that is resolved from the DI container.
 * Usage in Composables: getDebugMenuUtils()
 */
@Composable
fun getDebugMenuUtils(): DebugMenuUtils = LocalDebugMenuUtilsProvider.current.let { remember { it.invoke() } }
