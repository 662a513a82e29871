/*
 * Bundles what the expiry initializer reads: remote config for its limits, the cache repository
 * that supplies expired events, the recorder that receives size events, and the provider of the
 * context the flow runs on.
 */
package websocket.cache

import app.infra.CoroutineContextProvider
import kotlinx.coroutines.CoroutineScope
import app.listeners.ResultListener
import remoteconfig.RemoteConfig
import app.websocket.cache.WebSocketCacheRepository

class InitializeWebSocketCacheExpiryUseCase(
    val applicationScope: CoroutineScope,
    webSocketCacheRepository: WebSocketCacheRepository,
    val analyticsRecorder: ResultListener,
    val remoteConfig: RemoteConfig,
    val coroutineContextProvider: CoroutineContextProvider
) {
    val webSocketCacheRepository: WebSocketCacheRepository = webSocketCacheRepository
}
