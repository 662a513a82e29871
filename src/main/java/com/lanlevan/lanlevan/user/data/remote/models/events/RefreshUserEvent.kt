package com.lanlevan.lanlevan.user.data.remote.models.events

import com.squareup.moshi.JsonClass
import vr.IncomingWebsocketEvent
import com.lanlevan.lanlevan.events.IncomingWebsocketEventType

/**
 * An empty JSON object still gives a USER_UPDATED event through the default.
 */
@JsonClass(generateAdapter = true)
class RefreshUserEvent(
    override val eventType: IncomingWebsocketEventType = IncomingWebsocketEventType.USER_UPDATED
) : IncomingWebsocketEvent()
