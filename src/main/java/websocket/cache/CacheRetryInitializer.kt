/*
 * When the module flag is on, loads unexpired cached events from the repository, throttles the
 * resulting lists by a fixed interval, and drops empty ones. Each remaining list goes to a batch
 * collector. The collector passes the first components of non-analytics entries straight to
 * saveEvents. It sends analytics payloads in chunks and saves a chunk's first components only
 * after its send returns true.
 */
package websocket.cache

import com.eldatra.websocket.data.api.flags.WebSocketModuleEnabled
import com.eldatra.websocket.domain.configs.WebSocketCacheExpiryMillis
import com.eldatra.websocket.domain.configs.WebSocketCacheMaxSize
import com.eldatra.websocket.domain.configs.WebSocketCacheRetryBatchSize
import com.eldatra.websocket.domain.configs.WebSocketCacheThrottleMillis
import app.edge.Placement
import edge.throttle
import java.time.Instant
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.yield
import model.CachedEvent

class CacheRetryInitializer(private val dependencies: InitializeWebSocketCacheRetryUseCase) {

    suspend operator fun invoke() {
        val remoteConfig = dependencies.remoteConfig
        // When the flag is off, the method returns before any config is read or any event is
        // loaded.
        if (!remoteConfig.awaitBoolean(WebSocketModuleEnabled)) return

        val throttleMillis = remoteConfig.awaitLong(WebSocketCacheThrottleMillis)
        // Clamped to at least 1 because chunked throws IllegalArgumentException for sizes below 1.
        val batchSize = remoteConfig.awaitInt(WebSocketCacheRetryBatchSize).coerceAtLeast(1)
        val maxSize = remoteConfig.awaitInt(WebSocketCacheMaxSize)
        val currentTime = Instant.now().toEpochMilli()
        val expiryThreshold = currentTime - remoteConfig.awaitLong(WebSocketCacheExpiryMillis).coerceAtLeast(0)
        val cacheRepository = dependencies.webSocketCacheRepository

        cacheRepository.loadValidEvents(maxSize, expiryThreshold)
            .throttle(Placement.Trailing, RetryDurationMapper(throttleMillis))
            .collect(NonEmptyFilter(RetryBatchCollector(dependencies, batchSize)))
    }

    /**
     * Returns the same duration for every list and ignores its contents, so the throttle interval
     * is always throttleMillis.
     */
    private class RetryDurationMapper(private val throttleMillis: Long) : (List<CachedEvent>) -> Duration {
        override fun invoke(list: List<CachedEvent>): Duration = throttleMillis.toDuration(DurationUnit.MILLISECONDS)
    }

    private class RetryBatchCollector(
        private val dependencies: InitializeWebSocketCacheRetryUseCase,
        private val batchSize: Int,
    ) : FlowCollector<List<CachedEvent>> {

        override suspend fun emit(value: List<CachedEvent>) {
            processBatches(value, batchSize, dependencies)
        }

        private suspend fun processBatches(
            list: List<CachedEvent>,
            batchSize: Int,
            dependencies: InitializeWebSocketCacheRetryUseCase,
        ) {
            // The test compares the payload's "eventType" value through toString. An entry with no
            // such key falls on the non-analytics side and is only saved, never sent.
            val (analyticsEvents, nonAnalyticsEvents) = list.partition { it.second["eventType"]?.toString() == "analytics" }
            val cacheRepository = dependencies.webSocketCacheRepository

            if (nonAnalyticsEvents.isNotEmpty()) {
                cacheRepository.saveEvents(nonAnalyticsEvents.map { it.first })
            }

            // For example, 5 analytics entries with batchSize 2 give chunks of 2, 2 and 1, and
            // each chunk is sent separately.
            for (batch in analyticsEvents.chunked(batchSize)) {
                // Suspends between chunks so other coroutines can run, and serves as a
                // cancellation point.
                yield()
                val payload = batch.map { it.second }
                // When a send fails, that chunk's entries are not saved, and the loop still goes
                // on to the next chunk.
                val success = payload.isNotEmpty() && cacheRepository.sendEvents(payload)
                if (success) {
                    cacheRepository.saveEvents(batch.map { it.first })
                }
            }
        }
    }
}
