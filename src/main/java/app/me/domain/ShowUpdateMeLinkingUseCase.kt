package app.me.domain

import semaphores.PromptSemaphoreProvider
import semaphores.SemaphoreRepository

class ShowUpdateMeLinkingUseCase(private val semaphores: SemaphoreRepository) : PromptSemaphoreProvider {

    /**
     * Exposes the injected repository so PromptSemaphoreProvider helpers like isEnabled can read
     * flags.
     */
    override fun getSemaphores(): SemaphoreRepository {
        return semaphores
    }
}
