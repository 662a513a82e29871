package app.di3

import androidx.compose.runtime.staticCompositionLocalOf
import appcontext.AppContextHolder
import me.profile.ProfilePhotoManager
import servicelocator.ServiceLocator

/** Supplies the factory for the [ProfilePhotoManager], resolved from the DI container by default. */
val LocalProfilePhotoManagerProvider = staticCompositionLocalOf<() -> ProfilePhotoManager> {
    {
        // Resolved through ComposableWrapperBack; nothing here caches the manager, so each
        // invocation repeats the container lookup.
        ServiceLocator.get(AppContextHolder.applicationContext, ComposableWrapperBack::class.java).profilePhotoManager
    }
}
