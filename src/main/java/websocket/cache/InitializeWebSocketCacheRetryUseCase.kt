/*
 * Bundles what the retry initializer reads: remote config for the flag and limits, the cache
 * repository for loading, sending and saving events, and a coroutine context provider.
 */
package websocket.cache

import app.infra.CoroutineContextProvider
import kotlinx.coroutines.CoroutineScope
import remoteconfig.RemoteConfig
import app.websocket.cache.WebSocketCacheRepository

class InitializeWebSocketCacheRetryUseCase(
    val applicationScope: CoroutineScope,
    webSocketCacheRepository: WebSocketCacheRepository,
    val remoteConfig: RemoteConfig,
    val coroutineContextProvider: CoroutineContextProvider
) {
    val webSocketCacheRepository: WebSocketCacheRepository = webSocketCacheRepository
}
