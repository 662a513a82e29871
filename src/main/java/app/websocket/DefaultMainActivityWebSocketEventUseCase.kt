package app.websocket

import app.friends.WebSocketEventUseCases
import app.friends.handleEvent
import app.user.domain.DeviceVerificationCollector
import com.lanlevan.lanlevan.models.auth.DeviceVerificationEvent
import com.lanlevan.lanlevan.social.events.websocket.FriendRequestAcceptedWebSocketEvent
import com.lanlevan.lanlevan.social.events.websocket.FriendRequestSentWebSocketEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Starts the main screen's web-socket handlers (WebSocketEventUseCases) in MainActivityViewModel2's scope: each collects
 * its own event flow until the scope ends. The points flow is shared, so collecting it here only keeps its side effects
 * running while the main screen lives.
 */
class DefaultMainActivityWebSocketEventUseCase(private val useCases: WebSocketEventUseCases) : MainActivityWebSocketEventUseCase {
    /**
     * Each handler runs in its own coroutine, so one slow collector doesn't delay the others.
     */
    override fun invoke(scope: CoroutineScope) {
        val accepted = useCases.friendRequestAcceptedWebSocketEventUseCase
        // Each handler launches on its own default context instead of the scope's dispatcher.
        scope.launch(accepted.coroutineContextProvider.defaultContext) {
            accepted.receiveWebSocketEventUseCase.eventFlow(FriendRequestAcceptedWebSocketEvent::class).collect { accepted.handleEvent(it) }
        }
        val sent = useCases.friendRequestSentWebSocketEventUseCase
        scope.launch(sent.coroutineContextProvider.defaultContext) {
            sent.receiveWebSocketEventUseCase.eventFlow(FriendRequestSentWebSocketEvent::class).collect { sent.handleEvent(it) }
        }
        // With no context given, this runs on the scope's own dispatcher; the empty collect only
        // keeps the flow subscribed.
        scope.launch { useCases.pointsEarnedEventUseCase.pointsFlow.collect {} }
        val device = useCases.getDeviceVerificationWebSocketFlowUseCase
        // Built once per invoke, outside the coroutine, and shared by every device verification
        // event.
        val onDeviceVerification = DeviceVerificationCollector(device)
        scope.launch(device.coroutineContextProvider.defaultContext) {
            device.receiveWebSocketEventUseCase.eventFlow(DeviceVerificationEvent::class).collect { onDeviceVerification(it) }
        }
    }
}
