/*
 * Wraps a flow of entity lists so each list reaches the collector mapped element by element
 * through toReceiptSummary, collected on the caller's coroutine whenever collect runs.
 */
package app.galsavex.cache

import app.galsavex.mappers.toReceiptSummary
import app.model.PelmedorEntity
import torsato.PelmedorDto
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PelmedorListFlow(
    private val upstream: Flow<List<PelmedorEntity>>
) : Flow<List<PelmedorDto>> {
    override suspend fun collect(collector: FlowCollector<List<PelmedorDto>>) {
        upstream.collect { value ->
            value.map { it.toReceiptSummary() }?.let { collector.emit(it) }
        }
    }
}
