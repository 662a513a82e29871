/*
 * Implements WebSocketListener with handlers that ignore every result and event, so callbacks do
 * nothing.
 */
package app.websocket.cache

import app.pendingresult.Result
import app.websocket.WebSocketListener
import app.viewmodel.ViewModelEventChannel

class EmptyWebSocketListener : WebSocketListener {

    override fun onResult(result: Result.Success<*>) {
    }

    override fun onEvent(event: ViewModelEventChannel.Event) {
    }
}
