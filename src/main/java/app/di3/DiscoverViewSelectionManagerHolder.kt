package app.di3

import androidx.compose.runtime.staticCompositionLocalOf
import app.discover.ui.DiscoverViewSelectionManager
import appcontext.AppContextHolder
import servicelocator.ServiceLocator

/** Supplies the factory for the [DiscoverViewSelectionManager], resolved from the DI container by default. */
val LocalDiscoverViewSelectionManagerProvider = staticCompositionLocalOf<() -> DiscoverViewSelectionManager> {
    {
        // The lookup is lazy: nothing is resolved when the CompositionLocal is read, only when a
        // caller invokes the returned lambda.
        ServiceLocator.get(AppContextHolder.applicationContext, DiscoverViewSelectionManagerService::class.java).discoverViewSelectionManager
    }
}
