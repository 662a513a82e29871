package app.di3

import androidx.compose.runtime.staticCompositionLocalOf
import app.celebration.SoundPlayer
import appcontext.AppContextHolder
import servicelocator.ServiceLocator

/** Supplies the factory for the [SoundPlayer], resolved from the DI container by default. */
val LocalSoundManagerProvider = staticCompositionLocalOf<() -> SoundPlayer> {
    {
        // Resolved through ComposableWrapperLogin; the application context must be set before this
        // lambda is first invoked.
        ServiceLocator.get(AppContextHolder.applicationContext, ComposableWrapperLogin::class.java).getFetchSoundManager()
    }
}
