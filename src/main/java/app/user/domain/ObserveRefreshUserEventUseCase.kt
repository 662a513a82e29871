/*
 * Turns each repository refresh event into a user refresh: each event passes to
 * RefreshUserEventCollector, which calls back into this use case's refreshUser.
 */
package app.user.domain

import app.infra.CoroutineContextProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import userapi.UserRepository

class ObserveRefreshUserEventUseCase(
    val userRepository: UserRepository,
    val refreshUser: RefreshUserUseCase,
    val coroutineContextProvider: CoroutineContextProvider
) {
    /**
     * Until [scope] ends, every refresh event the socket delivers refreshes the user.
     */
    fun observe(scope: CoroutineScope) {
        val collector = RefreshUserEventCollector(this)
        // flowOn moves the onEach refresh and the upstream flow onto the IO context, and launchIn
        // returns a Job that is not kept, so collection stops only when scope is cancelled.
        userRepository.refreshEvents
            .onEach { collector(it) }
            .flowOn(coroutineContextProvider.ioContext)
            .launchIn(scope)
    }
}
