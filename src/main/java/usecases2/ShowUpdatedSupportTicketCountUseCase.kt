/*
 * Holds a semaphore repository and a coroutine context provider. The repository satisfies
 * PromptSemaphoreProvider, and getSemaphoreRepository returns that same instance.
 */
package usecases2

import app.infra.CoroutineContextProvider
import semaphores.PromptSemaphoreProvider
import semaphores.SemaphoreRepository

class ShowUpdatedSupportTicketCountUseCase(
    override val semaphores: SemaphoreRepository,
    val coroutineContextProvider: CoroutineContextProvider,
) : PromptSemaphoreProvider {

    fun getSemaphoreRepository(): SemaphoreRepository = semaphores
}
