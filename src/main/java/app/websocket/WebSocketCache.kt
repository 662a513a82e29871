package app.websocket

/**
 * Keeps outgoing web socket events while the socket is down, when the cache is enabled.
 */
interface WebSocketCache {
    /**
     * Suspends, so storing can do I/O without blocking the caller.
     */
    suspend fun store(event: Map<*, *>)
}
