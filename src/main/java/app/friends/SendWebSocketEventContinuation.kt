/*
 * Sends an outgoing event through one of two transports, chosen on each call by awaiting the
 * WebSocketModuleEnabled remote flag. There are two overloads, one for generic maps and one for
 * GeoEvent. They report failures in different ways, and only through errorHandlingUtils. The
 * module path does no error handling here.
 */
package app.friends

import app.websocket.cache.DefaultWebSocketRepository
import com.eldatra.websocket.core.exceptions.WebSocketException
import com.eldatra.websocket.data.api.flags.WebSocketModuleEnabled
import com.lanlevan.lanlevan.websockets.models.GeoEvent

// Sends through the websocket module when it is enabled, otherwise through the websocket service
suspend fun sendWebSocketEvent(sender: WebSocketEventSender, event: Map<String, Any>) {
    if (sender.remoteConfig.awaitBoolean(WebSocketModuleEnabled)) {
        (sender.webSocketRepository as DefaultWebSocketRepository).send(event)
    } else {
        try {
            sender.webSocketService.accept(event)
        } catch (e: IllegalArgumentException) {
            // Only IllegalArgumentException is caught; other exceptions from accept propagate. The
            // message includes the whole event map.
            sender.errorHandlingUtils.handleError(WebSocketException("Failed to send $event", e), null)
        }
    }
}

suspend fun sendWebSocketEvent(sender: WebSocketEventSender, event: GeoEvent) {
    if (sender.remoteConfig.awaitBoolean(WebSocketModuleEnabled)) {
        (sender.webSocketRepository as DefaultWebSocketRepository).send(event)
    } else if (!sender.webSocketService.sendGeoEvent(event)) {
        sender.errorHandlingUtils.handleError(WebSocketException("Failed to send GeoEvent", null), null)
    }
}
