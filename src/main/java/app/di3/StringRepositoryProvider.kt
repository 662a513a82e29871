/*
 * Each call looks up the HasAdTracker entry point through Hilt, using the context in
 * AppContextHolder, and returns its adTracker as the StringRepository.
 */
package app.di3

import appcontext.AppContextHolder
import dagger.hilt.android.EntryPointAccessors
import localization.LocalizationManager as StringRepository

object StringRepositoryProvider : Function0<StringRepository> {
    override fun invoke(): StringRepository =
        EntryPointAccessors.fromApplication(
            AppContextHolder.applicationContext,
            HasAdTracker::class.java,
        )
            .adTracker
}
