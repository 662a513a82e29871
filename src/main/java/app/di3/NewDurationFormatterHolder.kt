package app.di3

import androidx.compose.runtime.staticCompositionLocalOf
import app.time.format.DurationFormatter
import appcontext.AppContextHolder
import servicelocator.ServiceLocator

/** Supplies the factory for the [DurationFormatter], resolved from the DI container by default. */
val LocalNewDurationFormatterProvider = staticCompositionLocalOf<() -> DurationFormatter> {
    {
        // Every invocation repeats the container lookup, so callers needing one formatter across
        // recompositions must remember the result.
        ServiceLocator.get(AppContextHolder.applicationContext, NewDurationFormatterService::class.java).getNewDurationFormatter()
    }
}
