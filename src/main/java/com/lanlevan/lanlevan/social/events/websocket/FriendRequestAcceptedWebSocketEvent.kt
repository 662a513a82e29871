/*
 * Holds a pending friend request count as an IterableEvent whose eventType is
 * FRIEND_REQUEST_ACCEPTED; @JsonClass has Moshi use the generated adapter.
 */
package com.lanlevan.lanlevan.social.events.websocket

import app.events6.IterableEvent
import app.events6.IterableEventType
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class FriendRequestAcceptedWebSocketEvent(
  public val pendingFriendRequests: Int,
) : IterableEvent() {
  public override fun eventType(): IterableEventType = IterableEventType.FRIEND_REQUEST_ACCEPTED
}
