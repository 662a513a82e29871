package com.eldatra.websocket.data.impl.lifecycles

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import applifecycle.ApplicationLifecycle
import dispatchers.CoroutineContextProvider
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import socketlifecycle.WebSocketLifecycle
import socketstate.FilteredWebSocketLifecycle
import socketstate.WebSocketLifecycleRegistry
import streams.StatusCollector

class DefaultApplicationLifecycle(
    private val coroutineContextProvider: CoroutineContextProvider,
    private val applicationScope: CoroutineScope,
) : WebSocketLifecycle,
    ApplicationLifecycle {
    /**
     * Whether the application lifecycle is currently resumed. While it is, finishing workers
     * doesn't stop the WebSocket.
     */
    var resumed: Boolean = false
    private val webSocketLifecycle: WebSocketLifecycleRegistry = WebSocketLifecycleRegistry(0)
    /**
     * Serialises every read and write of both worker sets and the start and stop decisions.
     */
    private val workerMutex = Mutex()

    /**
     * The UUIDs of each worker that has been registered.
     */
    private val registeredWorkers = linkedSetOf<UUID>()

    /**
     * The UUIDs of each worker that has finished its work, so we can decide if the WebSocket
     * should be torn down.
     */
    private val finishedWorkers = linkedSetOf<UUID>()

    /**
     * Emits Started on every registration, even if the WebSocket is already started.
     */
    override suspend fun registerWorker(workerId: UUID): Unit = workerMutex.withLock {
        registeredWorkers.add(workerId)
        finishedWorkers.remove(workerId)
        /**
         * A newly registered worker needs the webSocket started right away.
         */
        webSocketLifecycle.emit(WebSocketLifecycle.Status.Started)
    }

    override suspend fun unregisterWorker(workerId: UUID): Unit = workerMutex.withLock {
        // Finished IDs are removed when a worker registers again, so it counts as running until
        // it unregisters once more.
        finishedWorkers.add(workerId)
        if (resumed) return@withLock
        /**
         * Stop the webSocket only once every registered worker has finished.
         */
        if (!finishedWorkers.containsAll(registeredWorkers)) return@withLock
        webSocketLifecycle.emit(WebSocketLifecycle.Status.Stopped.Requested(0))
    }

    override fun onStateChanged(
        source: LifecycleOwner,
        event: Lifecycle.Event
    ) {
        // Events are handled on a coroutine so they take the same mutex as worker calls. Their
        // order relative to worker calls follows lock acquisition, not the order in which they
        // arrived.
        applicationScope.launch(coroutineContextProvider.context()) {
            workerMutex.withLock {
                when (event) {
                    Lifecycle.Event.ON_RESUME -> {
                        resumed = true
                        webSocketLifecycle.emit(WebSocketLifecycle.Status.Started)
                    }
                    Lifecycle.Event.ON_PAUSE -> {
                        resumed = false
                        // Pausing stops the WebSocket only when every registered worker has
                        // finished. Otherwise the last unregisterWorker call stops it.
                        if (finishedWorkers.containsAll(registeredWorkers)) {
                            webSocketLifecycle.emit(WebSocketLifecycle.Status.Stopped.Requested(0))
                        }
                    }
                    else -> { /* Do nothing */ }
                }
            }
        }
    }

    override fun collect(collector: StatusCollector<in WebSocketLifecycle.Status>) = webSocketLifecycle.collect(collector)

    override fun filterEvents(vararg others: WebSocketLifecycle): FilteredWebSocketLifecycle =
        webSocketLifecycle.filterEvents(*others)
}
