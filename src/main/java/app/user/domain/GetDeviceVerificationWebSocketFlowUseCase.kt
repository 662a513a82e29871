/*
 * Bundles the websocket event receiver, user repository, logout handler and coroutine context as
 * public fields; DeviceVerificationCollector reads the repository and logout handler from it.
 */
package app.user.domain

import app.alert.LogOutHandler
import app.friends.ReceiveWebSocketEventUseCase
import app.infra.CoroutineContextProvider
import userapi.UserRepository

class GetDeviceVerificationWebSocketFlowUseCase(
    val receiveWebSocketEventUseCase: ReceiveWebSocketEventUseCase,
    val userRepository: UserRepository,
    val logOutHandler: LogOutHandler,
    val coroutineContextProvider: CoroutineContextProvider
)
