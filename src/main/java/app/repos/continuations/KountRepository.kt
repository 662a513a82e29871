package app.repos.continuations

import app.infra.ErrorReporter
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.Locale
import java.util.UUID

/**
 * Keeps the Kount session id. A new id is created and registered with the data collector
 * when none is stored yet; it is only stored once registration reports success.
 */
class KountRepository(
    val dataCollector: j01.e_2,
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

            // When f is null, a is called with CONTEXT_NOT_SET; otherwise the work is handed to
            // the executor g.
            if (dataCollector.f == null) {
                dataCollector.a(
                    callback,
                    sessionId,
                    false,
                    j01.e_2.c_2.CONTEXT_NOT_SET,
                )
            } else {
                val locale = Locale.US
                dataCollector.g.execute(
                    j01.d_2(dataCollector, sessionId, callback),
                )
            }
        }
}
