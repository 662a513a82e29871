/*
 * Supplies the local's default, the provider function itself, so nothing is resolved up front.
 */
package app.di3

import semaphores.SemaphoreFlagRepository

object SemaphoreUseCaseAccessorFactory : Function0<() -> SemaphoreFlagRepository> {
    override fun invoke(): () -> SemaphoreFlagRepository = SemaphoreUseCaseProvider
}
