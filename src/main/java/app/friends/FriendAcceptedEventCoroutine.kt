/*
 * Handles a friend-request-accepted socket event by writing the event's pending friend request
 * count into the social notification manager.
 */
package app.friends

import com.lanlevan.lanlevan.social.events.websocket.FriendRequestAcceptedWebSocketEvent

suspend fun FriendRequestAcceptedWebSocketEventUseCase.handleEvent(event: FriendRequestAcceptedWebSocketEvent) {
    val socialNotificationManager = this.socialNotificationManager
    val pendingFriendRequests = event.pendingFriendRequests
    // The value from the event replaces the stored count; it is not added to it.
    socialNotificationManager.setIncomingRequestCount(pendingFriendRequests)
}
