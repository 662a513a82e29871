/*
 * Relays each app lifecycle state from a reactive stream to the connection's state manager as
 * StateEvent.Lifecycle, posts LifecycleTerminated on completion and rethrows errors.
 */
package app.state.observer

import app.connection.Connection
import app.reactive.BaseSubscriber
import app.state.AppLifecycle
import app.state.StateEvent
import java.util.concurrent.atomic.AtomicInteger

class StateEventSubscriber(private val stateManager: Connection.StateManager) : BaseSubscriber() {
    private val pendingCount = AtomicInteger()
    override fun onComplete() { stateManager.post(StateEvent.LifecycleTerminated) }
    override fun onError(throwable: Throwable) { throw throwable }

    override fun onNext(value: Any) {
        value as AppLifecycle.LifecycleState
        // The counter is lowered once per item and clamped, so it never stays below zero.
        if (pendingCount.decrementAndGet() < 0) {
            pendingCount.set(0)
        }
        stateManager.post(StateEvent.Lifecycle(value))
    }

    override fun request() {
        subscription.get().request(1L)
    }
}
