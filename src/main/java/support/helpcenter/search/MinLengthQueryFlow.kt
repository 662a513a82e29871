/*
 * Wraps a flow of query strings so that collectors only receive values longer than two characters.
 * Each collect call wraps the downstream collector in a filtering one.
 */
package support.helpcenter.search

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MinLengthQueryFlow(
    private val upstream: Flow<String>
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(MinLengthFilterCollector(collector))
    }

    private class MinLengthFilterCollector(
        private val downstream: FlowCollector<String>
    ) : FlowCollector<String> {
        override suspend fun emit(value: String) {
            // For example, "ab" is dropped and "abc" is passed on.
            if (value.length > 2) {
                downstream.emit(value)
            }
        }
    }
}
