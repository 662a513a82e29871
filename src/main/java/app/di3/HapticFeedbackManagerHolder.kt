package app.di3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import app.haptic.HapticController
import appcontext.AppContextHolder
import servicelocator.ServiceLocator

/** Supplies the factory used by [getHapticFeedbackManager]. */
val LocalHapticFeedbackManagerProvider = staticCompositionLocalOf<() -> HapticController> {
    {
        // Invoked lazily through getHapticFeedbackManager, whose remember keeps the first result;
        // a provider change after that is not picked up by the same call site.
        ServiceLocator.get(AppContextHolder.applicationContext, HapticFeedbackManagerService::class.java).getFetchHapticFeedbackManager()
    }
}

/**
 * Returns a [HapticController] that is resolved from the DI container.
 * Usage in Composables: getHapticFeedbackManager()
 */
@Composable
fun getHapticFeedbackManager(): HapticController = LocalHapticFeedbackManagerProvider.current.let { remember { it.invoke() } }
