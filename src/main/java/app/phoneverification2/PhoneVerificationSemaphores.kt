/*
 * Implements PromptSemaphoreProvider by exposing the given SemaphoreRepository, and carries a
 * DefaultUserRepository that VerifyPhoneNumberInvoke reads as scope.userRepository.
 */
package app.phoneverification2

import app.infra.CoroutineContextProvider
import app.user.repository.DefaultUserRepository
import semaphores.PromptSemaphoreProvider
import semaphores.SemaphoreRepository

class PhoneVerificationSemaphores(
    val userRepository: DefaultUserRepository,
    private val coroutineContextProvider: CoroutineContextProvider,
    override val semaphores: SemaphoreRepository,
) : PromptSemaphoreProvider
