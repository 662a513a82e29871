package app.di3

import app.AppContextHolder
import app.di.ServiceLocator
import app.strings.StringRepository

/**
 * Resolves the repository on every call from the application context; nothing here caches the
 * result.
 */
object StringRepositoryProvider : Function0<StringRepository> {
    override fun invoke(): StringRepository =
        ServiceLocator.get(
            AppContextHolder.applicationContext,
            HasAdTracker::class.java,
        )
            .getStringRepository()
}
