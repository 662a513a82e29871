package websocketlog

import app.events6.Event
import app.pendingresult.Result
import com.tinder.scarlet.WebSocket
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import timber.log.Timber

/**
 * The legacy web socket's log: each sent or received event, each failure and each connection
 * status, newest last.
 */
class WebSocketLogRepository {
    private val _entries = MutableStateFlow<List<Any>>(emptyList())
    val entries: StateFlow<List<Any>> = _entries

    fun add(result: Result<Event>) = append(result)

    /**
     * The exception's message may be null and becomes the failure text as it is.
     */
    fun log(exception: Throwable) = append(Result.Failure(exception, exception.message))

    fun logStatus(event: WebSocket.Event) = append(event)

    private fun append(entry: Any) {
        Timber.tag("socket2").d("%s", entry)
        // update retries on contention, so concurrent appends all land. Each append copies the
        // whole list.
        _entries.update { it + entry }
    }
}
