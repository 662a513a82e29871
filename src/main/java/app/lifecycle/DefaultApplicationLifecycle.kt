package app.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import applifecycle.ApplicationLifecycle
import org.reactivestreams.Subscriber
import app.infra.CoroutineContextProvider
import com.tinder.scarlet.lifecycle.LifecycleRegistry
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import com.tinder.scarlet.Lifecycle as c_2

/**
 * Default implementation of [ApplicationLifecycle] that handles both app lifecycle events and
 * registration/unregistration of workers.
 */
class DefaultApplicationLifecycle(
    private val applicationScope: CoroutineScope,
    private val coroutineContextProvider: CoroutineContextProvider
) : ApplicationLifecycle, c_2 {

    // Containing the list of all registered workers.
    private val registeredWorkers = mutableSetOf<UUID>()
    // Containing the list of all unregistering workers.
    private val unregisteredWorkers = mutableSetOf<UUID>()

    /**
     * One lock guards both worker sets and the resumed flag, so lifecycle events and worker calls
     * are applied one at a time.
     */
    private val mutex = Mutex()
    private var resumed = false

    private val webSocketLifecycle = LifecycleRegistry(0)

    override fun subscribe(observer: Subscriber<in c_2.State>) = webSocketLifecycle.subscribe(observer)

    override fun combineWith(vararg others: c_2): c_2 = webSocketLifecycle.combineWith(*others)

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        val coroutineContext = coroutineContextProvider.defaultContext
        // The event is handled on a launched coroutine, so the state may change after this call
        // has returned.
        applicationScope.launch(coroutineContext) {
            mutex.withLock {
                when (event) {
                    Lifecycle.Event.ON_RESUME -> {
                        resumed = true
                        webSocketLifecycle.onNext(c_2.State.Started)
                    }
                    Lifecycle.Event.ON_PAUSE -> {
                        // An empty registered set passes containsAll, so pausing with no
                        // registered workers always sends the event.
                        resumed = false
                        // If all workers are unregistered, send a background event.
                        if (unregisteredWorkers.containsAll(registeredWorkers)) {
                            webSocketLifecycle.onNext(c_2.State.Stopped.WithReason())
                        }
                    }
                    else -> Unit
                }
            }
        }
    }

    override suspend fun registerWorker(workerId: UUID) = mutex.withLock {
        registeredWorkers.add(workerId)
        // A worker that registers again counts as running until it unregisters once more.
        unregisteredWorkers.remove(workerId)
        // A new worker emits the same event as ON_RESUME, even while paused.
        webSocketLifecycle.onNext(c_2.State.Started)
    }

    override suspend fun unregisterWorker(workerId: UUID) = mutex.withLock {
        unregisteredWorkers.add(workerId)

        // While resumed nothing is sent, but the id stays recorded, so the next ON_PAUSE check
        // counts it.
        if (resumed) return@withLock

        // If all workers are unregistered, send a background event.
        if (unregisteredWorkers.containsAll(registeredWorkers)) {
            webSocketLifecycle.onNext(c_2.State.Stopped.WithReason())
        }
    }
}
