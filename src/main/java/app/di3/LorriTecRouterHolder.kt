package app.di3

import androidx.compose.runtime.staticCompositionLocalOf
import appcontext.AppContextHolder
import lorritec.LorriTecNavigator
import servicelocator.ServiceLocator

/** Supplies the factory for the [LorriTecNavigator], resolved from the DI container by default. */
val LocalLorriTecRouterProvider = staticCompositionLocalOf<() -> LorriTecNavigator> {
    {
        // Resolution runs only when the factory is invoked, so AppContextHolder.applicationContext
        // must be set before the first call.
        ServiceLocator.get(AppContextHolder.applicationContext, ErrorHandler::class.java).lorriTecRouter
    }
}
