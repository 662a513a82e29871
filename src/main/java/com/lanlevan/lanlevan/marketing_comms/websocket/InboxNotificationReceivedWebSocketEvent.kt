/*
 * Event model whose event type defaults to INBOX_NOTIFICATION_ADDED and is returned by the
 * eventType() override; Moshi uses a generated adapter for its JSON.
 */
package com.lanlevan.lanlevan.marketing_comms.websocket

import com.squareup.moshi.JsonClass
import app.events6.IterableEvent
import app.events6.IterableEventType

@JsonClass(generateAdapter = true)
data class InboxNotificationReceivedWebSocketEvent(
    val eventType: IterableEventType = IterableEventType.INBOX_NOTIFICATION_ADDED
) : IterableEvent() {
    override fun eventType() = eventType
}
