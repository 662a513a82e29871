/*
 * Each call looks up the HasWorkScheduler entry point through Hilt, using the context in
 * AppContextHolder, and returns its workScheduler as the DeeplinkRepositoryHolder.
 */
package app.di3

import appcontext.AppContextHolder
import dagger.hilt.android.EntryPointAccessors
import auth.usecases.DeeplinkRepositoryHolder

object AuthDeeplinkFlowUseCaseProvider : Function0<DeeplinkRepositoryHolder> {
    override fun invoke(): DeeplinkRepositoryHolder =
        EntryPointAccessors.fromApplication(
            AppContextHolder.applicationContext,
            HasWorkScheduler::class.java,
        )
            .workScheduler
}
