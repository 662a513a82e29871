package app.pendingresult

import kotlinx.coroutines.flow.FlowCollector

/**
 * Inside a [FlowCollector], emits [PendingStatus.Loading].
 */
internal suspend fun FlowCollector<PendingStatus<*>>.asPendingResult() {
    // Emits a single Loading status; callers emit the outcome afterwards.
    emit(PendingStatus.Loading)
}
