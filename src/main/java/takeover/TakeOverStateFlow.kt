/*
 * Maps a stream of nullable Browser values into TakeOverState, with null becoming Loading and a
 * browser becoming Ready. Collection is passed straight to the upstream StateFlow through a
 * wrapping collector, so it does not complete on its own.
 */
package takeover

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

class TakeOverStateFlow(
    private val upstream: StateFlow<Browser?>
): Flow<TakeOverState> {
    override suspend fun collect(collector: FlowCollector<TakeOverState>) {
        upstream.collect(StateCollector(collector))
    }

    private class StateCollector(
        private val downstream: FlowCollector<TakeOverState>
    ): FlowCollector<Browser?> {
        override suspend fun emit(value: Browser?) {
            downstream.emit(
                value?.let { TakeOverState.Ready(it) } ?: TakeOverState.Loading
            )
        }
    }
}
