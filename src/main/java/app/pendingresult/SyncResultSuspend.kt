package app.pendingresult

import kotlinx.coroutines.flow.FlowCollector

/**
 * Inside a [FlowCollector], emits a [Boolean] representing the status of the [f] execution.
 */
internal suspend fun FlowCollector<Boolean>.syncResult(f: suspend () -> Unit) {
    // Emits true before f runs and false after it returns; if f throws, false is never emitted.
    emit(true)
    f()
    emit(false)
}
