package websocket.legacy

import analytics2.AnalyticsEvent
import app.analytics.FirebaseCrashlyticsFilter
import app.analytics.GeoEventType
import app.infra.CoroutineContextProvider
import app.infra.ErrorReporter
import app.location3.FusedLocationHelper
import app.marketing2.DeviceTokenProvider
import app.websocket.events.WebSocketEvents
import com.eldatra.websocket.core.exceptions.WebSocketException
import com.lanlevan.lanlevan.websockets.models.AuthEvent
import network.token.TokenRepository
import websocket.GlobalQueue
import websocket.WebSocketEventBuilder
import websocket.logs.WebSocketLogRepository

class LegacyWebSocketRepository(
    val service: WebSocketEvents,
    val tokenRepository: TokenRepository,
    val fusedLocationHelper: FusedLocationHelper,
    val eventBus: p91.b_2,
    val firebaseCrashlytics: FirebaseCrashlyticsFilter,
    val errorHandler: ErrorReporter,
    val webSocketEventBuilder: WebSocketEventBuilder,
    val globalQueue: GlobalQueue,
    val pushTokenProvider: DeviceTokenProvider,
    val coroutineContextProvider: CoroutineContextProvider,
    val webSocketLogRepository: WebSocketLogRepository,
) {
    /**
     * Nothing is sent when no tokens or no refresh token are stored.
     */
    suspend fun authenticateConnection() {
        val tokens = tokenRepository.readStoredTokens() ?: return
        val refreshToken = tokens.refreshToken ?: return

        val pushToken = pushTokenProvider.pushNotificationToken()
        val geoEventType = GeoEventType.auth
        val eventName = "authenticateUserConnection"
        val lat = fusedLocationHelper.getLatitude()
        val lng = fusedLocationHelper.getLongitude()
        val newEvent = AuthEvent(
            geoEventType = geoEventType,
            eventName = eventName,
            latitude = lat,
            longitude = lng,
            refreshToken = refreshToken,
            pushToken = pushToken,
        )
        // Common fields are added before sending so the auth event carries them.
        webSocketEventBuilder.addCommonData(newEvent)
        // A false result is only reported; the analytics event below is still sent.
        val emailSent = service.acceptAuth(newEvent)
        if (!emailSent) {
            errorHandler.reportError(WebSocketException("Failed to send AuthEvent", null), null)
        }
        eventBus.f(AnalyticsEvent("websockets_sent_auth"))
    }
}
