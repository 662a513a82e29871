package app.di3

import androidx.compose.runtime.staticCompositionLocalOf
import app.infra.ErrorReporter
import appcontext.AppContextHolder
import servicelocator.ServiceLocator

/** Supplies the factory for the [ErrorReporter], resolved from the DI container by default. */
val LocalErrorHandlingUtilsProvider = staticCompositionLocalOf<() -> ErrorReporter> {
    {
        // Every call performs a new lookup, so callers that need a stable reporter across
        // recompositions must cache the result.
        ServiceLocator.get(AppContextHolder.applicationContext, ErrorHandlingUtilsService::class.java).getErrorHandlingUtils()
    }
}
