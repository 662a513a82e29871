package app.user.domain

import app.infra.CoroutineContextProvider
import userdata.UserRepository

/**
 * Holds the dependencies for reacting to refresh user events.
 */
class ObserveRefreshUserEventUseCase(
    val userRepository: UserRepository,
    val refreshUser: RefreshUserUseCase,
    val coroutineContextProvider: CoroutineContextProvider
)
