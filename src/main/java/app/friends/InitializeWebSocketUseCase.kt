/*
 * Builds the authentication message for the web socket connection and sends it. handleResult calls
 * authenticateConnection when a result reports Event.Connected. This method reads the stored
 * tokens, the push token and the location, packs them into an AuthEvent, adds common data to it,
 * sends it through the repository and then reports an analytics event. Most constructor
 * dependencies are public vals, so extension functions can read them.
 */
package app.friends

import analytics.EventType
import analytics2.AnalyticsEvent
import app.infra.CoroutineContextProvider
import app.infra.ErrorReporter
import app.listeners.ResultListener
import app.marketing2.DeviceTokenProvider
import app.websocket.cache.DefaultWebSocketRepository
import com.lanlevan.fetchlib.data.model.AuthTokens
import com.lanlevan.lanlevan.websockets.models.AuthEvent
import kotlinx.coroutines.CoroutineScope
import app.location3.FusedLocationHelper
import network.token.TokenRepository
import websocket.WebSocketEventBuilder
import app.websocket.api.WebSocketRepository
import websocket.cache.InitializeWebSocketCacheExpiryUseCase
import websocket.cache.InitializeWebSocketCacheRetryUseCase

class InitializeWebSocketUseCase(
    webSocketRepository: DefaultWebSocketRepository,
    val initializeWebSocketCacheExpiryUseCase: InitializeWebSocketCacheExpiryUseCase,
    val initializeWebSocketCacheRetryUseCase: InitializeWebSocketCacheRetryUseCase,
    val errorHandlingUtils: ErrorReporter,
    val tokenRepository: TokenRepository,
    val pushTokenProvider: DeviceTokenProvider,
    val fusedLocationHelper: FusedLocationHelper,
    val webSocketEventBuilder: WebSocketEventBuilder,
    val analyticsEventHandler: ResultListener,
    val applicationScope: CoroutineScope,
    val coroutineContextProvider: CoroutineContextProvider,
) {
    /**
     * The repository is passed in as the default implementation but kept only as the
     * WebSocketRepository interface.
     */
    val webSocketRepository: WebSocketRepository = webSocketRepository

    suspend fun authenticateConnection() {
        // Without stored tokens there is nothing to authenticate with.
        val authTokens: AuthTokens = tokenRepository.readStoredTokens() ?: return
        // This is fetched only after the tokens are found, so a missing token means no push token
        // lookup.
        val pushToken = pushTokenProvider.pushNotificationToken()
        val accessToken = authTokens.accessToken
        val event =
            AuthEvent(
                EventType.auth,
                "authenticateUserConnection",
                fusedLocationHelper.getLatitude(),
                fusedLocationHelper.getLongitude(),
                accessToken,
                pushToken,
            )
        // Common data must be added before the send call, or the event goes out without it.
        webSocketEventBuilder.addCommonData(event)
        // The send happens before the analytics report. The report is made after send returns, not
        // after the server confirms anything.
        webSocketRepository.send(event)
        analyticsEventHandler.onFinished(AnalyticsEvent("websockets_sent_auth"))
    }
}
