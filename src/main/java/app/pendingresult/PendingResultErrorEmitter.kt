/*
 * Turns a failure into a PendingStatus.Error that carries the exception and emits it to the given
 * collector. Its signature fits a Flow catch handler.
 */
package app.pendingresult

import kotlinx.coroutines.flow.FlowCollector

class PendingResultErrorEmitter : suspend (FlowCollector<PendingStatus<Any?>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<PendingStatus<Any?>>, error: Throwable) {
        collector.emit(
            value = PendingStatus.Error(
                exception = error
            )
        )
    }
}
