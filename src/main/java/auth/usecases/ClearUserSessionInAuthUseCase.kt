package auth.usecases

import app.alert.LogOutHandler
import userapi.UserRepository

import kotlinx.coroutines.flow.first

/**
 *  Clears the user session only when a user is currently present.
 *  */
class ClearUserSessionInAuthUseCase(
    private val logOutHandler: LogOutHandler,
    private val userRepository: UserRepository,
) {

    suspend operator fun invoke() {
        // Only the first emitted value is checked; with no current user, no session data is
        // cleared.
        if (userRepository.getUserFlow().first() == null) return
        logOutHandler.clearSessionData()
    }
}
