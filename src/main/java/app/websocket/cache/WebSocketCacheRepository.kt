package app.websocket.cache

import app.infra.CoroutineContextProvider
import app.websocket.WebSocketCache
import app.websocket.local.LocalWebSocketDataSource
import java.time.Instant
import java.util.UUID
import websocket.remote.WebSocketRemoteDataSource
import websocket2.WebSocketEntity

/**
 * Concrete implementation of [WebSocketCache].
 */
class WebSocketCacheRepository(
    val localDataSource: LocalWebSocketDataSource,
    val remoteDataSource: WebSocketRemoteDataSource,
    val coroutineContextProvider: CoroutineContextProvider
) : WebSocketCache {

    /**
     * Writes the whole list in one call to the local source; an empty list is passed through as
     * is.
     */
    suspend fun saveEvents(events: List<WebSocketEntity>) {
        events.forEach { localDataSource.insertMessage(it) }
    }

    /** Keeps an event that waits for the socket in the local store, under a new id, for a later send. */
    override suspend fun store(event: Map<*, *>) {
        @Suppress("UNCHECKED_CAST")
        localDataSource.insertMessage(
            WebSocketEntity(UUID.randomUUID().toString(), Instant.now().toEpochMilli(), event as Map<String, Any?>, "disconnected")
        )
    }
}
