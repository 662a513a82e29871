/*
 * Websocket event that carries only its type, which defaults to TAKE_OVER_ENABLED when the JSON
 * has no eventType key.
 */
package com.eldatra.takeover

import com.eldatra.websocket.core.models.IncomingWebsocketEvent
import com.lanlevan.lanlevan.events.IncomingWebsocketEventType
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TakeOverWebsocketEvent(
    override val eventType: IncomingWebsocketEventType = IncomingWebsocketEventType.TAKE_OVER_ENABLED
) : IncomingWebsocketEvent()
