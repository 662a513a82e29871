/*
 * Wraps each WebSocketEvent from a stream in StateEvent.WebSocket for the state manager, posts
 * WebSocketTerminated on completion and rethrows errors.
 */
package app.state.observer

import app.connection.Connection
import app.reactive.BaseSubscriber
import app.state.StateEvent
import app.state.ViewModelEventChannel

class WebSocketSubscriber(private val stateManager: Connection.StateManager) : BaseSubscriber() {
    override fun onComplete() { stateManager.post(StateEvent.WebSocketTerminated) }
    override fun onError(throwable: Throwable) { throw throwable }

    override fun onNext(value: Any) {
        // Any other item type throws ClassCastException.
        value as ViewModelEventChannel.WebSocketEvent
        stateManager.post(StateEvent.WebSocket(value))
    }
}
