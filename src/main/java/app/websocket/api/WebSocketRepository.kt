package app.websocket.api

/** The web socket module's outgoing side (app.websocket.cache.DefaultWebSocketRepository). */
interface WebSocketRepository {
    /** Sends [message] over the socket; a message that can't be sent now is cached for a later retry. */
    suspend fun <T> send(message: T)
}
