package app.social

import prompts.PromptSemaphore
import semaphores.SemaphoreRepository

class SemaphoreGate(
    internal val semaphores: SemaphoreRepository,
) {

    /**
     * Re-read from the repository on every access, so the value follows the semaphore's current
     * state.
     */
    fun isAvailable(): Boolean =
        semaphores.isSemaphoreEnabled(PromptSemaphore)
}
