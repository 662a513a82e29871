/*
 * Turns the upstream flow of DTO lists into a flow of UI-model lists, and each collection collects
 * the upstream anew through a wrapping collector.
 */
package app.pelmedor

import app.drararo.mapping.toUiModel
import app.fenreto.Pelmedor
import app.galsavex.cache.PelmedorListFlow
import torsato.PelmedorDto
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GalsavexFlow(
  private val upstream: PelmedorListFlow,
) : Flow<List<Pelmedor>> {
  override suspend fun collect(collector: FlowCollector<List<Pelmedor>>) {
    upstream.collect(GalsavexFlowCollector(collector))
  }

  class GalsavexFlowCollector(private val downstream: FlowCollector<List<Pelmedor>>) :
    FlowCollector<List<PelmedorDto>> {
    override suspend fun emit(value: List<PelmedorDto>) {
      // Maps every element, so an empty list passes downstream as an empty list.
      downstream.emit(value.map { it.toUiModel() })
    }
  }
}
