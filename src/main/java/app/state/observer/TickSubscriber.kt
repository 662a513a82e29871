/*
 * Posts a StateEvent.Tick to the state manager for every numeric item, ignores completion and
 * rethrows any error.
 */
package app.state.observer

import app.connection.Connection
import app.reactive.BaseSubscriber
import app.state.StateEvent

class TickSubscriber(private val stateManager: Connection.StateManager) : BaseSubscriber() {
    override fun onComplete() { }
    override fun onError(throwable: Throwable) { throw throwable }
    override fun onNext(value: Any) {
        (value as Number).toLong()
        stateManager.post(StateEvent.Tick)
    }
}
