/*
 * Bundles the websocket event sender with the event JSON builder.
 */
package app.analytics

import app.friends.WebSocketEventSender

class WebSocketEventContext(
    val sendWebSocketEvent: WebSocketEventSender,
    val fetchEventJsonBuilder: EventJsonBuilder
)
