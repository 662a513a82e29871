package app.di3

import androidx.compose.runtime.staticCompositionLocalOf
import app.selection.Labeled
import appcontext.AppContextHolder
import servicelocator.ServiceLocator

/** Supplies the factory for the [Labeled] repository, resolved from the DI container by default. */
val LocalPelmedorSessionIdRepositoryProvider = staticCompositionLocalOf<() -> Labeled> {
    {
        // The default lambda defers lookup until invocation; providing another lambda for this
        // local replaces it, for example in previews.
        ServiceLocator.get(AppContextHolder.applicationContext, PelmedorSessionIdRepositoryService::class.java).pelmedorSessionIdRepository
    }
}
