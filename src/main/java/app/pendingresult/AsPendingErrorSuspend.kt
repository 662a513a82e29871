package app.pendingresult

import kotlinx.coroutines.flow.FlowCollector

/**
 * Inside a [FlowCollector], emits [PendingStatus.Error] with the given [error].
 */
internal suspend fun FlowCollector<PendingStatus<*>>.asPendingError(error: Throwable) {
    // Wraps the given error in an Error status and emits it once.
    emit(PendingStatus.Error(error))
}
