package websocket.legacy

import com.eldatra.websocket.core.exceptions.WebSocketException
import websocket.GlobalQueue
import websocket.client.SocketEvent
import websocket.client.SocketState

internal class ObserveWebSocketEventsCoroutine(private val data: LegacyWebSocketRepository) {
    suspend operator fun invoke(socketEvent: SocketEvent) {
        // Events other than connection changes are ignored, including for the status log.
        if (socketEvent is SocketEvent.ConnectionEvents.ConnectionChanged) {
            when (socketEvent.status) {
                is SocketState.SocketStatus.SocketConnected -> {
                    data.globalQueue.setConnectionState(GlobalQueue.ConnectionState2.CONNECTED)
                    // Auth is sent before queued events are flushed, but the flush still runs when
                    // authentication returns early without sending.
                    data.authenticateConnection()
                    data.globalQueue.sendQueuedEvents(data.service::sendEvent)
                    val logger = dc1.a_2.a
                    logger.h("socket2")
                    logger.a("On WebSocket Connection Opened")
                }
                is SocketState.SocketStatus.SocketClosing -> {
                    data.globalQueue.setConnectionState(GlobalQueue.ConnectionState2.DISCONNECTED)
                    val logger = dc1.a_2.a
                    logger.h("socket2")
                    logger.a("On WebSocket Connection Closing")
                }
                is SocketState.SocketStatus.SocketClosed -> {
                    data.globalQueue.setConnectionState(GlobalQueue.ConnectionState2.DISCONNECTED)
                    val logger = dc1.a_2.a
                    logger.h("socket2")
                    logger.a("On WebSocket Connection Closed")
                }
                is SocketState.SocketStatus.SocketFailed -> {
                    data.globalQueue.setConnectionState(GlobalQueue.ConnectionState2.DISCONNECTED)
                    data.firebaseCrashlytics.log("WebSocket Connection Failed")
                    val status = socketEvent.status
                    // Re-checked through a local so the smart cast to SocketFailed applies.
                    if (status is SocketState.SocketStatus.SocketFailed) {
                        val logger = dc1.a_2.a
                        logger.h("socket2")
                        logger.d(status.throwable, "On WebSocket Connection Failed")
                        data.errorHandler.reportError(WebSocketException("Failed to connect to web socket", status.throwable), null)
                    }
                }
            }
            // Runs after the state update for every connection status, including failures.
            data.webSocketLogRepository.logStatus(socketEvent.status)
        }
    }
}
