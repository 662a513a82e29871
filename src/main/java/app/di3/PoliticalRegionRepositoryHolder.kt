package app.di3

import androidx.compose.runtime.staticCompositionLocalOf
import app.repos.continuations.UsStates
import appcontext.AppContextHolder
import servicelocator.ServiceLocator

/** Supplies the factory for the [UsStates] repository, resolved from the DI container by default. */
val LocalPoliticalRegionRepositoryProvider = staticCompositionLocalOf<() -> UsStates> {
    {
        // Resolved through NavigateUpRefLogin; the application context must already be set,
        // otherwise this lookup runs against an unset context.
        ServiceLocator.get(AppContextHolder.applicationContext, NavigateUpRefLogin::class.java).getPoliticalRegionRepository()
    }
}
