/*
 * Adapts a stream of take-over websocket events into a Boolean flow: each upstream event is
 * collected and re-emitted downstream as true.
 */
package app.takeover

import com.eldatra.takeover.TakeOverWebsocketEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TakeOverEventFlow(private val upstream: Flow<TakeOverWebsocketEvent>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(TakeOverEventCollector(collector))
    }

    private class TakeOverEventCollector(
        private val collector: FlowCollector<Boolean>,
    ) : FlowCollector<TakeOverWebsocketEvent> {
        override suspend fun emit(value: TakeOverWebsocketEvent) {
            // The event's content is ignored; only its arrival matters.
            collector.emit(true)
        }
    }
}
