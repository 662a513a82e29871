/*
 * Holds the websocket sender and event JSON builder that TimerManager uses to send timings.
 */
package app.timing

import app.analytics.EventJsonBuilder
import app.friends.WebSocketEventSender

class TimerDependencies(
    @JvmField val sendWebsocketEvent: WebSocketEventSender, @JvmField val fetchEventJsonBuilder: EventJsonBuilder
)
