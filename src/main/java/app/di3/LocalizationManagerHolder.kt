package app.di3

import androidx.compose.runtime.staticCompositionLocalOf
import appcontext.AppContextHolder
import localization.LocalizationManager
import servicelocator.ServiceLocator

/** Supplies the factory for the [LocalizationManager], resolved from the DI container by default. */
val LocalLocalizationManagerProvider = staticCompositionLocalOf<() -> LocalizationManager> {
    {
        // No remember wrapper exists for this local, so callers invoking it directly during
        // composition repeat the lookup on every recomposition.
        ServiceLocator.get(AppContextHolder.applicationContext, LocalizationManagerService::class.java).getFetchLocalizationManager()
    }
}
