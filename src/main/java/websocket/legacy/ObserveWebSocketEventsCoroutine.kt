/*
 * Handles one socket event for LegacyWebSocketRepository. An opened connection sets CONNECTED,
 * authenticates, and then flushes queued events through service.accept. Closing, closed and failed
 * connections set DISCONNECTED, and a failure is also written to the crash log and the error
 * reporter. Every non-message event is then written to the status log.
 */
package websocket.legacy

import com.eldatra.websocket.core.exceptions.WebSocketException
import com.tinder.scarlet.WebSocket
import timber.log.Timber
import websocket.WebSocketState

internal class ObserveWebSocketEventsCoroutine(private val data: LegacyWebSocketRepository) {
    suspend operator fun invoke(socketEvent: WebSocket.Event) {
        // Events other than connection changes (received messages) are ignored, including for the status log.
        if (socketEvent !is WebSocket.Event.OnMessageReceived) {
            when (socketEvent) {
                is WebSocket.Event.OnConnectionOpened<*> -> {
                    // CONNECTED is set before authenticating. The flush starts only after
                    // authenticateConnection returns, so the AuthEvent is sent ahead of any queued
                    // events.
                    data.globalQueue.setConnectionState(WebSocketState.Status.CONNECTED)
                    data.authenticateConnection()
                    data.globalQueue.sendQueuedEvents(data.service::accept)
                    // Timber.tag applies only to the next log call, which is why it is repeated
                    // before each message.
                    Timber.tag("socket2")
                    Timber.d("On WebSocket Connection Opened")
                }
                is WebSocket.Event.OnConnectionClosing -> {
                    data.globalQueue.setConnectionState(WebSocketState.Status.DISCONNECTED)
                    Timber.tag("socket2")
                    Timber.d("On WebSocket Connection Closing")
                }
                is WebSocket.Event.OnConnectionClosed -> {
                    data.globalQueue.setConnectionState(WebSocketState.Status.DISCONNECTED)
                    Timber.tag("socket2")
                    Timber.d("On WebSocket Connection Closed")
                }
                is WebSocket.Event.OnConnectionFailed -> {
                    data.globalQueue.setConnectionState(WebSocketState.Status.DISCONNECTED)
                    data.firebaseCrashlytics.log("WebSocket Connection Failed")
                    Timber.tag("socket2")
                    Timber.e(socketEvent.throwable, "On WebSocket Connection Failed")
                    // The original throwable is kept as the cause, so the report carries the
                    // underlying connection error.
                    data.errorHandler.reportError(WebSocketException("Failed to connect to web socket", socketEvent.throwable), null)
                }
                else -> {}
            }
            // Runs after any state change for every non-message event, including kinds the when
            // does not match.
            data.webSocketLogRepository.logStatus(socketEvent)
        }
    }
}
