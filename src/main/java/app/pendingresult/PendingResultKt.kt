package app.pendingresult

import a71.i_2
import a71.w_2
import kotlinx.coroutines.flow.Flow

/**
 * Null upstream values become error statuses; thrown exceptions are routed to the error handler
 * passed last.
 */
fun <T : Any?> Flow<T>.asPendingResult(): Flow = Flow(
    w_2(
        PendingResultFlow(
            upstream = this
        ),
        AsPendingResultSuspend()
    ),
    AsPendingErrorSuspend()
)

/**
 * Each upstream emission is paired with the sync call; failures are emitted as error statuses.
 */
fun <T : Any?> Flow<T>.asPendingResultWithSync(
    sync: suspend () -> Unit
): Flow = Flow(
    i_2.z(Flow(SyncResultSuspend(sync = sync)), PendingResultFlatMapLatest(this)),
    PendingResultErrorEmitter()
)
