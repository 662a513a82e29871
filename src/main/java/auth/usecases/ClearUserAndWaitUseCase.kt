/*
 * Serializes session clearing: the mutex makes concurrent callers wait, so only one clear runs at
 * a time.
 */
package auth.usecases

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class ClearUserAndWaitUseCase(
    private val clearUserSession: ClearUserSessionInAuthUseCase,
) {
    private val mutex = Mutex()

    suspend operator fun invoke(): Unit = mutex.withLock {
        clearUserSession()
    }
}
