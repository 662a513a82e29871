package app.friends

import app.user.domain.DeviceVerificationWebSocketFlowUseCase

/**
 * Holds the websocket event handlers together; it has no behavior of its own.
 */
class WebSocketEventUseCases(
    val friendRequestAcceptedWebSocketEventUseCase: FriendAcceptedEventHandler,
    val friendRequestSentWebSocketEventUseCase: FriendSentEventHandler,
    val pointsEarnedEventUseCase: PointsEarnedEventUseCase,
    val getDeviceVerificationWebSocketFlowUseCase: DeviceVerificationWebSocketFlowUseCase
)
