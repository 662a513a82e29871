/*
 * Builds one WebSocketEventEntity from the constructor values and a fixed reason string, then
 * writes it to the repository's local store on each call.
 */
package app.websocket.cache

import app.websocket.entities.WebSocketEventEntity

/**
 * Inserts a disconnect event into the local database
 */
class InsertDisconnectEvent(
    val eventName: String,
    val receivedTimestamp: Long,
    val data: Map<String, Any?>,
    val repository: WebSocketCacheRepository
) {

    /**
     * Passed as the entity's second argument on every insert.
     */
    private val disconnectReason = "web socket disconnected"

    suspend operator fun invoke() {
        repository.localDataSource.insert(
            WebSocketEventEntity(
                eventName,
                disconnectReason,
                receivedTimestamp,
                data
            )
        )
    }
}
