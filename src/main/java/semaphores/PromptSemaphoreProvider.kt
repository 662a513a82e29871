package semaphores

import app.flags8.FeatureFlag

/** A class that reads semaphores; [isEnabled] reads through its [semaphores]. */
interface PromptSemaphoreProvider {
    val semaphores: SemaphoreRepository
}

/** Whether [semaphore] is on, read from the semaphores of the provider in scope. */
context(PromptSemaphoreProvider)
/**
 * A context receiver: this is callable only where a PromptSemaphoreProvider supplies semaphores.
 */
fun isEnabled(semaphore: FeatureFlag): Boolean = semaphores.isSemaphoreEnabled(semaphore)
