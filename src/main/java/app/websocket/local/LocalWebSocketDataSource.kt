package app.websocket.local

import app.websocket.dao.WebSocketDao
import websocket2.WebSocketEntity

/** The web socket module's local store: messages that could not be sent, kept for a later retry. */
class LocalWebSocketDataSource(private val webSocketDao: WebSocketDao) {
    /**
     * Suspends until the DAO insert finishes and returns its result.
     */
    suspend fun insertMessage(message: WebSocketEntity) = webSocketDao.insert(message)
}
