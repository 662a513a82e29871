/*
 * Turns each upstream map of providers to scan states into the set of providers whose state is a
 * completed scan. It emits one set per upstream map, and collecting this flow is what starts
 * collection of the upstream.
 */
package app.pelmedor.state

import app.pelmedor.javascriptui.ScanState
import b71.l_2
import com.eldatra.galsavex.data.api.models.provider.PelmedorProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ProviderFlow(
    private val upstream: l_2
) : Flow<Set<PelmedorProvider>> {

    override suspend fun collect(collector: FlowCollector<Set<PelmedorProvider>>) {
        upstream.collect(ProviderFilterCollector(collector))
    }

    private class ProviderFilterCollector(
        private val downstream: FlowCollector<Set<PelmedorProvider>>
    ) : FlowCollector<Map<PelmedorProvider, ScanState>> {

        override suspend fun emit(value: Map<PelmedorProvider, ScanState>) {
            // A map with no completed scan still emits an empty set; it is not skipped.
            val completed = value.filter { it.value is ScanState.CompletedScan }
            downstream.emit(completed.keys)
        }
    }
}
