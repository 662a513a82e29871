/*
 * Maps each set of scan providers from upstream to the ids of those marked blocking, kept in the
 * set's iteration order. An empty list is passed on when none are blocking. Each collect starts a
 * fresh upstream collection with its own wrapping collector.
 */
package app.pelmedor.providerstatus

import galsavex.PelmedorScanProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EnabledProvidersFlow(private val upstream: Flow<Set<PelmedorScanProvider>>) :
  Flow<List<String>> {

  override suspend fun collect(collector: FlowCollector<List<String>>) {
    val transformingCollector = EnabledProvidersCollector(collector)
    upstream.collect(transformingCollector)
  }

  class EnabledProvidersCollector(private val downstream: FlowCollector<List<String>>) :
    FlowCollector<Set<PelmedorScanProvider>> {
    override suspend fun emit(value: Set<PelmedorScanProvider>) {
      val filteredList =
        value.filter { it.isBlocking }.map { it.providerId }
      downstream.emit(filteredList)
    }
  }
}
