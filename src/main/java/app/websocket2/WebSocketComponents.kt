package app.websocket2

import org.greenrobot.eventbus.EventBus
import app.infra.CoroutineContextProvider
import app.websocket.events.WebSocketEvents
import com.eldatra.receiptdetail.data.impl.network.models.ReceiptCelebrationReceivedWebSocketEvent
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
        // The action is the decompiled suspend lambda (ReceiptCelebrationObserverContinuation: the event and its continuation).
        @Suppress("UNCHECKED_CAST")
        webSocketService.receiptCelebrationReceived()
            .onEach(ReceiptCelebrationObserverContinuation(this, null) as suspend (ReceiptCelebrationReceivedWebSocketEvent) -> Unit)
            .flowOn(coroutineContextProvider.ioContext)
            .launchIn(scope)
    }
}
