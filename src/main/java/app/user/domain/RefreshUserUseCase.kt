/*
 * Refreshes the user from the repository and, only when a user comes back, saves its semaphores,
 * runs the post-refresh updates and posts a SemaphoreRefreshEvent on the EventBus.
 */
package app.user.domain

import app.events4.SemaphoreRefreshEvent
import com.eldatra.user.data.api.models.User
import org.greenrobot.eventbus.EventBus
import semaphores.SemaphoreRepository
import userapi.UserRepository

class RefreshUserUseCase(
    private val userRepository: UserRepository,
    private val semaphoreRepository: SemaphoreRepository,
    private val onUserRefreshedUseCase: OnUserRefreshedUseCase,
    private val eventBus: EventBus
) {
    /**
     * Refreshes the user, stores its semaphores and posts a [SemaphoreRefreshEvent].
     * Returns null when no user was returned.
     */
    suspend operator fun invoke(shouldHandleErrors: Boolean): User? {
        val user = userRepository.refreshUser(shouldHandleErrors)
        user?.run {
            semaphoreRepository.updateSemaphores(semaphores)
        }
        // The elvis return exits with null before the hooks and the event when the refresh gave no
        // user; semaphores are saved before the hooks run.
        onUserRefreshedUseCase(user ?: return null)
        eventBus.post(SemaphoreRefreshEvent(user))
        return user
    }
}
