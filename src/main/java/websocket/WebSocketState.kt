package websocket

/**
 * The legacy socket's connection state, as the message converter reads it to send or queue.
 */
interface WebSocketState {
    val status: Status

    /**
     * Only two values: there is no separate connecting state.
     */
    enum class Status {
        CONNECTED,
        DISCONNECTED,
    }
}
