package app.websocket.cache

import app.infra.CoroutineContextProvider
import app.websocket.WebSocketCache
import app.websocket.entities.WebSocketEventEntity
import app.websocket.local.LocalWebSocketDataSource
import websocket.remote.RemoteWebSocketDataSource

/**
 * Concrete implementation of [WebSocketCache].
 */
class WebSocketCacheRepository(
    val localDataSource: LocalWebSocketDataSource,
    val remoteDataSource: RemoteWebSocketDataSource,
    val coroutineContextProvider: CoroutineContextProvider
) : WebSocketCache {

    /**
     * Writes the whole list in one call to the local source; an empty list is passed through as
     * is.
     */
    suspend fun saveEvents(events: ArrayList<WebSocketEventEntity>) {
        localDataSource.insertAll(events)
    }
}
