package app.me.domain

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import semaphores.PromptSemaphoreProvider
import semaphores.SemaphoreRepository

class ShowUpdateMeLinkingUseCase(override val semaphores: SemaphoreRepository) : PromptSemaphoreProvider {

    /** Whether the account form shows its social linking: one value, from ShowUpdateMeLinkingContinuation. */
    operator fun invoke(): Flow<Boolean> = flow { ShowUpdateMeLinkingContinuation(this@ShowUpdateMeLinkingUseCase).invoke(this) }
}
