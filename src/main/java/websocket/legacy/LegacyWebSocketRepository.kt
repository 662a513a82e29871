/*
 * Holds the legacy socket connection's dependencies and wires its raw events into
 * ObserveWebSocketEventsCoroutine. That handler calls back into authenticateConnection whenever a
 * connection opens. Authentication combines the stored refresh token, the push token and the
 * current coordinates into an AuthEvent. It then sends the event, reports a failed send and posts
 * an analytics event.
 */
package websocket.legacy

import analytics.EventType
import analytics2.AnalyticsEvent
import app.analytics.FirebaseCrashlyticsFilter
import app.infra.CoroutineContextProvider
import app.infra.ErrorReporter
import app.location3.FusedLocationHelper
import app.marketing2.DeviceTokenProvider
import app.websocket.events.WebSocketEvents
import com.eldatra.websocket.core.exceptions.WebSocketException
import com.lanlevan.lanlevan.websockets.models.AuthEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.plus
import network.token.TokenRepository
import org.greenrobot.eventbus.EventBus
import websocket.WebSocketGlobalQueue
import websocket.WebSocketEventBuilder
import websocketlog.WebSocketLogRepository

class LegacyWebSocketRepository(
    val service: WebSocketEvents,
    val tokenRepository: TokenRepository,
    val fusedLocationHelper: FusedLocationHelper,
    val eventBus: EventBus,
    val firebaseCrashlytics: FirebaseCrashlyticsFilter,
    val errorHandler: ErrorReporter,
    val webSocketEventBuilder: WebSocketEventBuilder,
    val globalQueue: WebSocketGlobalQueue,
    val pushTokenProvider: DeviceTokenProvider,
    val coroutineContextProvider: CoroutineContextProvider,
    val webSocketLogRepository: WebSocketLogRepository,
) {
    /**
     * Follows the socket's connection events on [scope] for as long as it lives: each one updates the
     * queue's connection state, and an opened connection is authenticated before the queued events
     * are sent (ObserveWebSocketEventsCoroutine).
     */
    fun subscribe(scope: CoroutineScope) {
        // Events are handled one after another inside onEach, so a slow authentication delays
        // handling of the next event. An exception thrown by the handler ends the launched
        // collection. Calling subscribe twice starts two collectors, and each event is then
        // handled twice.
        service.rawEvents()
            .onEach { ObserveWebSocketEventsCoroutine(this)(it) }
            .launchIn(scope + coroutineContextProvider.ioContext)
    }

    suspend fun authenticateConnection() {
        // If there are no stored tokens or no refresh token, the method returns silently. Nothing
        // is sent and no analytics event is posted.
        val tokens = tokenRepository.readStoredTokens() ?: return
        val refreshToken = tokens.refreshToken ?: return

        val pushToken = pushTokenProvider.pushNotificationToken()
        val geoEventType = EventType.auth
        val eventName = "authenticateUserConnection"
        val lat = fusedLocationHelper.getLatitude()
        val lng = fusedLocationHelper.getLongitude()
        val newEvent = AuthEvent(
            eventType = geoEventType,
            name = eventName,
            lat = lat,
            long = lng,
            authToken = refreshToken,
            devicePushToken = pushToken,
        )
        // Common data is added before acceptAuth runs, so whatever addCommonData sets is part of
        // the sent event.
        webSocketEventBuilder.addCommonData(newEvent)
        val emailSent = service.acceptAuth(newEvent)
        // A false result is only reported and is not retried. The analytics event below is still
        // posted either way.
        if (!emailSent) {
            errorHandler.reportError(WebSocketException("Failed to send AuthEvent", null), null)
        }
        eventBus.post(AnalyticsEvent("websockets_sent_auth"))
    }
}
