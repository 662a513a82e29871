package auth.usecases

import app.alert.LogOutHandler
import userdata.UserRepository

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
        if (userRepository.userFlow().first() == null) return
        logOutHandler.clearSessionData()
    }
}
