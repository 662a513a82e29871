/*
 * Relays a string StateFlow to a collector and drops every blank value.
 */
package app.brandsearch

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

class NonBlankSearchTermFlow(
    private val upstream: StateFlow<String>,
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(NonBlankSearchTermCollector(collector))
    }

    class NonBlankSearchTermCollector(
        private val collector: FlowCollector<String>,
    ) : FlowCollector<String> {
        override suspend fun emit(value: String) {
            // isNotBlank also rejects whitespace-only text, so "  " is dropped. Because the
            // upstream is a StateFlow that never completes, collect suspends until it is
            // cancelled.
            if (value.isNotBlank()) {
                collector.emit(value)
            }
        }
    }
}
