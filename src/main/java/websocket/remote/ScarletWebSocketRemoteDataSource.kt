package websocket.remote

import app.pendingresult.Result
import app.websocket.events.WebSocketEvents
import com.lanlevan.lanlevan.websockets.models.AuthEvent
import com.lanlevan.lanlevan.websockets.models.GeoEvent
import javax.inject.Provider

/**
 * Sends a message over the Scarlet web socket service: auth and geo events through their typed
 * senders, string-keyed maps through accept. The service is got lazily (it is built with the
 * global queue, whose cache sends through this source).
 */
class ScarletWebSocketRemoteDataSource(
    private val webSocketEvents: Provider<WebSocketEvents>,
) : WebSocketRemoteDataSource {

    override suspend fun sendMessage(message: Any?): Result<Any> {
        // Fetched on each call rather than in the constructor, because of the build cycle the
        // class comment describes.
        val service = webSocketEvents.get()
        val sent = when (message) {
            is AuthEvent -> service.acceptAuth(message)
            is GeoEvent -> service.acceptGeo(message)
            is Map<*, *> -> {
                // A map with any non-String key fails rather than being cast. An empty map passes,
                // because all() is true when there are no keys.
                @Suppress("UNCHECKED_CAST")
                val payload = message.takeIf { it.keys.all { key -> key is String } } as? Map<String, Any>
                    ?: return Result.Failure(message = "unsupported web socket payload")
                service.accept(payload)
            }
            else -> return Result.Failure(message = "unsupported web socket message: ${message?.javaClass?.name}")
        }
        // Scarlet's send returns false when the socket is not connected: the caller caches the message.
        return if (sent) Result.Success(message as Any) else Result.Failure(message = "web socket not connected")
    }
}
