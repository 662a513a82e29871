package websocket

import app.infra.CoroutineContextProvider
import app.websocket.WebSocketCache
import com.eldatra.websocket.domain.configs.WebSocketCacheEnabled
import com.lanlevan.lanlevan.websockets.configs.WebSocketJsonQueueingMaxLength
import com.squareup.moshi.Moshi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import remoteconfig.RemoteConfig
import websocketlog.WebSocketLogRepository

/**
 * Holds the legacy socket's connection state and the events sent while it is down: they are queued
 * (or stored in [persistence] when the cache is enabled) and sent once the socket opens again.
 */
class WebSocketGlobalQueue(
    val remoteConfig: RemoteConfig,
    val moshi: Moshi,
    val persistence: WebSocketCache,
    val dispatcherProvider: CoroutineContextProvider,
    val scope: CoroutineScope,
    val logRepository: WebSocketLogRepository,
) : WebSocketState {
    @Volatile
    override var status: WebSocketState.Status = WebSocketState.Status.DISCONNECTED
        private set
    /**
     * This and cacheEnabled hold their configs' defaults until the init coroutine replaces them.
     * Reads before then see the defaults.
     */
    var jsonQueueingMaxLength: Long = WebSocketJsonQueueingMaxLength.defaultValue
        private set
    var cacheEnabled: Boolean = WebSocketCacheEnabled.defaultValue
        private set
    val mutex = Mutex()
    val queue = ArrayDeque<Map<*, *>>()

    init {
        // Loaded on the io dispatcher in scope. If scope is cancelled first, both values keep
        // their defaults.
        scope.launch(dispatcherProvider.io()) {
            jsonQueueingMaxLength = JsonQueueingMaxLengthLoader(this@WebSocketGlobalQueue).invoke()
            cacheEnabled = CacheEnabledCheck(this@WebSocketGlobalQueue).invoke()
        }
    }

    fun setConnectionState(state: WebSocketState.Status) {
        status = state
    }

    /**
     * Takeover entry (TakeOverManagerImpl): the socket has just been stopped, so events sent from now on wait
     * in the queue until the connection opens again.
     */
    fun start() = setConnectionState(WebSocketState.Status.DISCONNECTED)

    suspend fun addToQueue(jsonText: String) = AddToQueueAction(this, jsonText).addToQueue()

    /** Sends the queued events in order; one that fails to send stays first in the queue. */
    @Suppress("UNCHECKED_CAST")
    suspend fun sendQueuedEvents(send: (Map<String, Any>) -> Boolean) = mutex.withLock {
        // The mutex stops two callers from sending the same head event twice. The cast is not
        // checked at runtime, so a non-String key reaches send as it is.
        while (queue.isNotEmpty() && send(queue.first() as Map<String, Any>)) queue.removeFirst()
    }

    class AddToQueueAction(val globalQueue: WebSocketGlobalQueue, val jsonText: String)

    class CacheEnabledCheck(val globalQueue: WebSocketGlobalQueue)

    class JsonQueueingMaxLengthLoader(val globalQueue: WebSocketGlobalQueue)
}
