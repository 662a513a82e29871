/*
 * Holds the websocket log repository together with the global event queue.
 */
package websocket

import websocketlog.WebSocketLogRepository

class WebSocketLogContext(
    val webSocketLogRepository: WebSocketLogRepository,
    val globalQueue: WebSocketGlobalQueue,
)
