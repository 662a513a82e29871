package app.websocket2

import org.greenrobot.eventbus.EventBus
import app.infra.CoroutineContextProvider
import app.websocket.events.WebSocketEvents
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Bundles the event source, coroutine contexts and event bus so they are passed together.
 */
class WebSocketComponents(
    val webSocketService: WebSocketEvents,
    val coroutineContextProvider: CoroutineContextProvider,
    val eventBus: EventBus
) {
    /**
     * Re-posts each receipt celebration the socket delivers as a sticky event, until [scope] ends.
     */
    fun observeReceiptCelebrationReceivedWebSocketEvents(scope: CoroutineScope) {
        webSocketService.receiptCelebrationReceived()
            .onEach { receivedEvent -> eventBus.postSticky(receivedEvent) }
            .flowOn(coroutineContextProvider.ioContext)
            .launchIn(scope)
    }
}
