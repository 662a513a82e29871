/*
 * Reads the cache size limit, expiry window and throttle interval from remote config, then asks
 * the cache repository for a flow of expired-event lists. That flow runs on the default context,
 * and each non-empty list has its size reported to the analytics recorder. Because collect
 * suspends until the flow completes, the caller stays suspended for as long as the repository
 * keeps emitting.
 */
package websocket.cache

import com.eldatra.websocket.domain.configs.WebSocketCacheExpiryMillis
import com.eldatra.websocket.domain.configs.WebSocketCacheMaxSize
import com.eldatra.websocket.domain.configs.WebSocketCacheThrottleMillis
import events.CacheSizeEvent
import java.time.Instant
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOn

class CacheExpiryInitializer(private val dependencies: InitializeWebSocketCacheExpiryUseCase) {

    suspend operator fun invoke() {
        val remoteConfig = dependencies.remoteConfig
        val maxSize = remoteConfig.awaitInt(WebSocketCacheMaxSize)
        val currentTime = Instant.now().toEpochMilli()
        // The expiry is turned into a cutoff timestamp: with now at 10_000 and an expiry of 3_000,
        // the threshold is 7_000. A negative config value is clamped to 0, so the cutoff never
        // lies after the current time.
        val expiryThreshold = currentTime - remoteConfig.awaitLong(WebSocketCacheExpiryMillis).coerceAtLeast(0)
        val throttleMillis = remoteConfig.awaitLong(WebSocketCacheThrottleMillis)

        val cacheRepository = dependencies.webSocketCacheRepository

        // The repository throttles the flow and moves it onto its own context
        cacheRepository.expiredEvents(maxSize, expiryThreshold, throttleMillis)
            .flowOn(dependencies.coroutineContextProvider.defaultContext())
            .collect(ExpiryCollector(dependencies))
    }

    private class ExpiryCollector(private val dependencies: InitializeWebSocketCacheExpiryUseCase) : FlowCollector<List<*>> {
        override suspend fun emit(value: List<*>) {
            // Empty lists are skipped, so no zero-size event is ever recorded.
            if (value.isNotEmpty()) {
                dependencies.analyticsRecorder.onStarted(CacheSizeEvent(value.size))
            }
        }
    }
}
