/*
 * Holds the dependencies for the accepted-request handleEvent extension. Of these, that extension
 * reads only socialNotificationManager.
 */
package app.friends

import app.infra.CoroutineContextProvider
import app.social.SocialNotificationManager

class FriendRequestAcceptedWebSocketEventUseCase(
    val receiveWebSocketEventUseCase: ReceiveWebSocketEventUseCase,
    val coroutineContextProvider: CoroutineContextProvider,
    val socialNotificationManager: SocialNotificationManager,
)
