/*
 * Hands outgoing socket traffic to background coroutines so that callers never wait. Generic map
 * events go straight to the web socket events service, and geo events go through the web socket
 * repository. Both are launched in the injected scope on the provider's default context.
 */
package app.friends

import app.infra.CoroutineContextProvider
import app.infra.ErrorReporter
import app.websocket.cache.DefaultWebSocketRepository
import app.websocket.events.WebSocketEvents
import com.lanlevan.lanlevan.websockets.models.GeoEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import remoteconfig.RemoteConfig

public class WebSocketEventSender(
    private val webSocketService: WebSocketEvents,
    private val webSocketRepository: DefaultWebSocketRepository,
    private val errorHandlingUtils: ErrorReporter,
    private val coroutineContextProvider: CoroutineContextProvider,
    private val remoteConfig: RemoteConfig,
    private val coroutineScope: CoroutineScope
) {

    public fun sendEvent(event: Map<String, Any?>) {
        val coroutineContext = coroutineContextProvider.defaultContext
        coroutineScope.launch(coroutineContext) {
            // The cast is unchecked, so no entry is inspected at runtime, and entries with null
            // values reach accept unchanged.
            @Suppress("UNCHECKED_CAST")
            webSocketService.accept(event as Map<String, Any>)
        }
    }

    /**
     * Fire-and-forget like sendEvent; the geo event goes out through the web socket repository,
     * which caches it for a retry when the send fails.
     */
    public fun sendGeoData(event: GeoEvent) {
        coroutineScope.launch(coroutineContextProvider.defaultContext) {
            webSocketRepository.send(event)
        }
    }

}
