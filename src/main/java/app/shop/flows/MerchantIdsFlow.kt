/*
 * Flattens each upstream list of categories into one list of the merchant ids they hold, and emits
 * that list downstream once per upstream emission.
 */
package app.shop.flows

import mw.CategoryWithMerchants
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MerchantIdsFlow(private val upstream: Flow<List<CategoryWithMerchants>>) :
  Flow<List<String>> {
  override suspend fun collect(collector: FlowCollector<List<String>>) {
    upstream.collect(MerchantIdsCollector(collector))
  }

  class MerchantIdsCollector<T>(private val downstream: FlowCollector<List<String>>) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
      // Order follows category then merchant, and duplicates are kept: categories [a,b] and [b]
      // give [a,b,b].
      @Suppress("UNCHECKED_CAST") val ids = (value as List<CategoryWithMerchants>)
        .flatMap { cat ->
          cat.merchants.map { it.id }
        }.toList()
      downstream.emit(ids)
    }
  }
}
