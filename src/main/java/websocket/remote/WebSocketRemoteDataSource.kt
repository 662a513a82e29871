package websocket.remote

import app.pendingresult.Result

/** The web socket module's connection: sends one message and tells whether it went out. */
interface WebSocketRemoteDataSource {
    /**
     * Takes any message; the implementation decides which types it supports.
     */
    suspend fun sendMessage(message: Any?): Result<Any>
}
