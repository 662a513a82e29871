/*
 * Each call asks ServiceLocator for HasSurveyStore with the application context and returns
 * getSemaphoreUseCase() as the SemaphoreFlagRepository.
 */
package app.di3

import app.AppContextHolder
import app.di.ServiceLocator
import semaphores.SemaphoreFlagRepository

object SemaphoreUseCaseProvider : Function0<SemaphoreFlagRepository> {
    override fun invoke(): SemaphoreFlagRepository =
        ServiceLocator.get(
            AppContextHolder.applicationContext,
            HasSurveyStore::class.java,
        )
            .getSemaphoreUseCase()
}
