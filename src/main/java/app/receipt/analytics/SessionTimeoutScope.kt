/*
 * Starts two coroutines in the given scope: one runs onTimeout for each timeout event from the
 * handler, the other runs the handler's expiration check; only the check's Job is returned.
 */
package app.receipt.analytics

import kotlin.time.TimeMark
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class SessionTimeoutScope(
    private val scope: CoroutineScope,
    private val handler: ScantronSessionTimeoutHandler,
    private val onTimeout: () -> Unit,
    private val sessionId: String,
    private val markNow: () -> TimeMark,
) {

    operator fun invoke(): Job {
        scope.launch {
            handler.timeoutEvents.onEach { onTimeout() }.collect()
        }
        return scope.launch {
            handler.checkExpiration(sessionId, markNow)
        }
    }
}
