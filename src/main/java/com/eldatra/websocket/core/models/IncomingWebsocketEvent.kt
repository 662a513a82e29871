package com.eldatra.websocket.core.models

import com.lanlevan.lanlevan.events.IncomingWebsocketEventType

/** An event that arrives over the websocket and tells its own type. */
abstract class IncomingWebsocketEvent {
    abstract fun getEventType(): IncomingWebsocketEventType
}
