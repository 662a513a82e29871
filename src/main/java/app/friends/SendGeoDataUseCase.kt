/*
 * Sends the device's current location over the websocket as a GeoEvent, then logs an analytics
 * event. Stored tokens are read on defaultContext, first for the user id in send and then for the
 * access token in sendGeoData. A missing user id, access token, latitude or longitude ends the
 * call silently, with nothing sent or logged.
 */
package app.friends

import app.listeners.ResultListener
import analytics2.AnalyticsEvent
import analytics.EventType
import network.token.TokenRepository
import app.infra.CoroutineContextProvider
import app.location3.FusedLocationHelper
import websocket.WebSocketEventBuilder
import com.lanlevan.lanlevan.websockets.models.GeoEvent
import kotlinx.coroutines.withContext

class SendGeoDataUseCase(val tokenRepository: TokenRepository,
                         val fusedLocationHelper: FusedLocationHelper,
                         val webSocketEventBuilder: WebSocketEventBuilder,
                         val sendWebSocketEventUseCase: WebSocketEventSender,
                         val analyticsEventHandler: ResultListener,
                         val coroutineContextProvider: CoroutineContextProvider) {
    suspend fun sendGeoData(userId: String) {
        val accessToken = withContext(coroutineContextProvider.defaultContext) {
            tokenRepository.readStoredTokens()?.accessToken
        } ?: return

        // The location is refreshed before latitude and longitude are read; if either is still
        // null, no event is built.
        fusedLocationHelper.updateLocation()
        val latitude = fusedLocationHelper.getLatitude() ?: return
        val longitude = fusedLocationHelper.getLongitude() ?: return

        val event = GeoEvent(
            eventType = EventType.geo,
            name = userId,
            lat = latitude,
            long = longitude,
            token = accessToken
        )
        // The result of addCommonData is not used, so it is called for its effect on event before
        // sending.
        webSocketEventBuilder.addCommonData(event)
        sendWebSocketEventUseCase.sendGeoData(event)
        // The event name ends in the user id, so user "u1" gives "websockets_sent_u1". It is
        // logged once sendGeoData returns without throwing.
        analyticsEventHandler.onFinished(AnalyticsEvent("websockets_sent_$userId"))
    }

    /**
     * Sends the geo event for the signed-in user (the stored tokens' user id); returns when no user
     * is stored. [source] names the trigger (MainPresenter: "geo_scan").
     */
    suspend fun send(source: String) {
        val userId = withContext(coroutineContextProvider.defaultContext) {
            tokenRepository.readStoredTokens()?.userId
        } ?: return
        sendGeoData(userId)
    }
}
