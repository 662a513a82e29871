package app.pendingresult

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

/**
 * Inside a [FlowCollector], emits [PendingStatus.Loading] when [triggerPrecondition] is true,
 * otherwise emits the values of [flow] wrapped in a [PendingStatus].
 */
internal suspend fun <T> FlowCollector<PendingStatus<T>>.pendingResultFlatMapLatest(
    triggerPrecondition: Boolean,
    flow: Flow<T?>,
) {
    // While the precondition holds only Loading is emitted and the upstream flow is never
    // collected.
    return if (triggerPrecondition) {
        emitAll(flowOf(PendingStatus.Loading))
    } else {
        // Otherwise each upstream value is emitted as Success, or Error when null.
        emitAll(PendingResultFlow2(flow))
    }
}
