package app.websocket2

import app.eventbus.EventBus
import app.infra.CoroutineContextProvider
import app.websocket.events.WebSocketEvents

/**
 * Bundles the event source, coroutine contexts and event bus so they are passed together.
 */
class WebSocketComponents(
    val webSocketService: WebSocketEvents,
    val coroutineContextProvider: CoroutineContextProvider,
    val eventBus: EventBus
)
