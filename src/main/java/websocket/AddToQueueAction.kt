/*
 * Parses a websocket event's JSON text into a map and queues it. The map goes to persistence when
 * caching is on, or otherwise into the in-memory queue under the shared mutex. Texts over the
 * length limit are logged and dropped, and parse failures are logged rather than thrown.
 */
package websocket

import com.eldatra.websocket.core.exceptions.WebSocketException
import kotlinx.coroutines.sync.withLock

@Suppress("TooGenericExceptionCaught")
suspend fun WebSocketGlobalQueue.AddToQueueAction.addToQueue() {
    val globalQueue = this.globalQueue
    try {
        if (jsonText.length > globalQueue.jsonQueueingMaxLength) {
            globalQueue.logRepository.log(
                exception = WebSocketException(
                    message = "WebSocket event exceeded json queueing max length: ${jsonText.length}",
                    cause = null
                )
            )
            return
        }

        val jsonAdapter =
            globalQueue.moshi.adapter(Map::class.java)

        // A JSON null literal parses to null and is dropped without logging.
        val eventMap = jsonAdapter.fromJson(jsonText) ?: return

        if (globalQueue.cacheEnabled) {
            globalQueue.persistence.store(eventMap)
        } else {
            globalQueue.mutex.withLock {
                globalQueue.queue.addLast(eventMap)
            }
        }
    } catch (e: Exception) {
        globalQueue.logRepository.log(
            exception = WebSocketException("Failed to deserialize $jsonText", e)
        )
    }
}
