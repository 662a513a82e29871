package inbox

import app.friends.ReceiveWebSocketEventUseCase
import app.infra.CoroutineContextProvider
import com.lanlevan.lanlevan.marketing_comms.websocket.InboxNotificationReceivedWebSocketEvent
import inbox.manager.InboxManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/** Reloads the inbox (its list and unread count) whenever the web socket announces a new inbox notification. */
class InboxNotificationEventHandler(
    private val receiveWebSocketEventUseCase: ReceiveWebSocketEventUseCase,
    private val notificationCenter: InboxManager,
    private val coroutineContextProvider: CoroutineContextProvider,
) {
    /**
     * Collection runs in scope and stops when scope is cancelled. Each event launches its own
     * reload on io, so reloads for quick events may overlap. Results are ignored.
     */
    fun observe(scope: CoroutineScope) {
        receiveWebSocketEventUseCase.eventFlow(InboxNotificationReceivedWebSocketEvent::class)
            .onEach { scope.launch(coroutineContextProvider.io()) { notificationCenter.loadInboxNotifications() } }
            .launchIn(scope)
    }
}
