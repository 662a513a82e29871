package app.repos.continuations

import app.infra.ErrorReporter
import com.kount.api.DataCollector
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.UUID

/**
 * Keeps the Kount session id. A new id is created and registered with the data collector
 * when none is stored yet; it is only stored once registration reports success.
 */
class KountRepository(
    val dataCollector: DataCollector,
    val errorHandlingUtils: ErrorReporter,
) {
    var sessionId: String? = null
    val sessionMutex = Mutex()

    /**
     * Runs under the mutex, so concurrent callers never register two ids; the first caller's
     * registration is the one later callers see.
     */
    suspend fun getKountSessionId(): String {
        sessionMutex.withLock {
            sessionId?.let { return it }
            // A dashed UUID string is 36 characters; without the four dashes this is a
            // 32-character hex string.
            val newSessionId = UUID.randomUUID().toString().replace("-", "")
            val registered = registerSession(newSessionId)
            // On failed registration the id is still returned but not kept, so the next call
            // creates and registers a fresh one.
            if (registered) {
                sessionId = newSessionId
            }
            return newSessionId
        }
    }

    /**
     * Clearing under the same mutex keeps this from racing with a registration in progress.
     */
    suspend fun invalidateSessionId() {
        sessionMutex.withLock { sessionId = null }
    }

    suspend fun registerSession(sessionId: String): Boolean =
        suspendCancellableCoroutine { continuation ->
            // Starts data collection for the session id; the callback resumes the continuation.
            val callback = KountSessionCallback(continuation, this@KountRepository)

            dataCollector.collectForSession(sessionId, callback)
        }
}
