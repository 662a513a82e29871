/*
 * Bundles four websocket event use cases into one holder that can be passed around as a single
 * dependency; it has no logic.
 */
package app.friends

import app.user.domain.GetDeviceVerificationWebSocketFlowUseCase

class WebSocketEventUseCases(
    val friendRequestAcceptedWebSocketEventUseCase: FriendRequestAcceptedWebSocketEventUseCase,
    val friendRequestSentWebSocketEventUseCase: FriendRequestSentWebSocketEventUseCase,
    val pointsEarnedEventUseCase: PointsEarnedEventUseCase,
    val getDeviceVerificationWebSocketFlowUseCase: GetDeviceVerificationWebSocketFlowUseCase
)
