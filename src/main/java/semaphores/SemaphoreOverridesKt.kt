/*
 * Lets any FeatureFlag check itself against semaphoreStates() inside a PromptSemaphoreProvider
 * context.
 */
package semaphores

import app.flags8.FeatureFlag

context(PromptSemaphoreProvider)
fun <T : FeatureFlag> T.isEnabled(): Boolean =
    SemaphoreRepository.isSemaphoreEnabled(semaphoreStates(), this)
