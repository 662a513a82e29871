/*
 * Holds a pending friend request count as an IterableEvent tagged FRIEND_REQUEST_SENT; @JsonClass
 * has Moshi serialize it with the generated adapter.
 */
package com.lanlevan.lanlevan.social.events.websocket

import app.events6.IterableEvent
import app.events6.IterableEventType
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class FriendRequestSentWebSocketEvent(
  public val pendingFriendRequests: Int,
) : IterableEvent() {
  public override fun eventType(): IterableEventType = IterableEventType.FRIEND_REQUEST_SENT
}
