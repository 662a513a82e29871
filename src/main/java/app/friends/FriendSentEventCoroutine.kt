/*
 * Handles a friend-request-sent socket event in the same way as the accepted one: the event's
 * pending count replaces the incoming request count.
 */
package app.friends

import com.lanlevan.lanlevan.social.events.websocket.FriendRequestSentWebSocketEvent

suspend fun FriendRequestSentWebSocketEventUseCase.handleEvent(event: FriendRequestSentWebSocketEvent) {
    val socialNotificationManager = this.socialNotificationManager
    val pendingFriendRequests = event.pendingFriendRequests
    socialNotificationManager.setIncomingRequestCount(pendingFriendRequests)
}
